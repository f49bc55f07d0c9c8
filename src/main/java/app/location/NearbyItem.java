/*
 * An immutable record of one nearby item: a raw list of values, an int flag, a label and a long
 * timestamp.
 */
package app.location;

import java.util.List;

public final class NearbyItem {
    public final List values;
    public final int flag;
    public final String label;
    public final long timestamp;

    public NearbyItem(List values, int flag, String label, long timestamp) {
        this.values = values;
        this.flag = flag;
        this.label = label;
        this.timestamp = timestamp;
    }
}
