// Stand-in for scanning.SecondaryScan: a scan source over a given list.
package scanning;

import java.util.List;

public final class SecondaryScan implements ScanSource {
    private final List items;

    public SecondaryScan(List items) {
        this.items = items;
    }

    @Override
    public List results() {
        return items;
    }
}
