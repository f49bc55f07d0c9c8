/*
 * Successful Outcome carrying one value, which toString prints as Success(value).
 */
package app.location;

public final class Success<V> extends Outcome<V, Object> {
    public final V value;

    public Success(V value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "Success(" + value + ")";
    }
}
