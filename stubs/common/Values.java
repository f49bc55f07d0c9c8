// Stand-in for kotlin.ranges coerceIn / until and an Outcome getOrDefault.
package common;

import app.location.Failure;
import app.location.Outcome;
import app.location.Success;

public final class Values {
    public static float clamp(float v, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(v, min, max);
    }

    public static Object valueOrDefault(Outcome r, Object dflt) {
        if (r instanceof Success) return ((Success) r).value;
        if (r instanceof Failure) return dflt;
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static ranges.IntSpan spanUntil(int from, int until) {
        return until <= Integer.MIN_VALUE ? new ranges.IntSpan(1, 0) : new ranges.IntSpan(from, until - 1);
    }
}
