// Stand-in for app.tuple.ValuePair: an immutable pair with public fields.
package app.tuple;

public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
