/*
 * Value key made of a timestamp and an index. Two keys are equal only when both parts match, and
 * hashCode combines the same two parts.
 */
package app.location;

public final class TimedKey {
    public final long timestamp;
    public final int index;

    public TimedKey(long timestamp, int index) {
        this.timestamp = timestamp;
        this.index = index;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TimedKey && ((TimedKey) o).timestamp == timestamp && ((TimedKey) o).index == index;
    }

    @Override
    public int hashCode() {
        // Example: timestamp 1 and index 2 give 1*31+2 = 33.
        return Long.hashCode(timestamp) * 31 + index;
    }
}
