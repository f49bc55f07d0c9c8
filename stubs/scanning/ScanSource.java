// Stand-in for scanning.ScanSource: a source of raw scan items.
package scanning;

import java.util.List;

public interface ScanSource {
    List results();
}
