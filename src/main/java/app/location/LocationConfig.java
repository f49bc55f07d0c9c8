/*
 * An immutable settings bundle holding a Mode, an allowed flag, a maximum count and a timeout in
 * milliseconds.
 */
package app.location;

import common.Mode;

public final class LocationConfig {
    public final Mode mode;
    public final boolean allowed;
    public final int maxCount;
    public final long timeoutMs;

    public LocationConfig(Mode mode, boolean allowed, int maxCount, long timeoutMs) {
        this.mode = mode;
        this.allowed = allowed;
        this.maxCount = maxCount;
        this.timeoutMs = timeoutMs;
    }
}
