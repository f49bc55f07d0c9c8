/*
 * An immutable record that names one scan entry together with its ValueLists and its Timing.
 */
package app.location;

public final class ScanEntry {
    public final String name;
    public final ValueLists lists;
    public final Timing timing;

    public ScanEntry(String name, ValueLists lists, Timing timing) {
        this.name = name;
        this.lists = lists;
        this.timing = timing;
    }
}
