// Stands in for a boxed snapshot result.
package remote;

public class Snapshot extends g3.h_2 {
    public Snapshot(Object value) {
        super(value);
    }
}
