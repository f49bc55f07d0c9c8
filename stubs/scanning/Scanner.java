// Stand-in for scanning.Scanner: lazily built primary and secondary scan sources.
package scanning;

import kotlin.Lazy;

public final class Scanner {
    public final Lazy primarySource;
    public final Lazy secondarySource;

    public Scanner(Lazy primarySource, Lazy secondarySource) {
        this.primarySource = primarySource;
        this.secondarySource = secondarySource;
    }
}
