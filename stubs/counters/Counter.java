// Stands in for a counter seeded with a start value.
package counters;

public class Counter {
    public final int value;

    public Counter(int value) {
        this.value = value;
    }
}
