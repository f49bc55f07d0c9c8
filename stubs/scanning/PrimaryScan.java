// Stand-in for scanning.PrimaryScan: a scan source over a given list.
package scanning;

import java.util.List;

public final class PrimaryScan implements ScanSource {
    private final List items;

    public PrimaryScan(List items) {
        this.items = items;
    }

    @Override
    public List results() {
        return items;
    }
}
