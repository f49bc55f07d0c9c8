// Stand-in for the parsers' Result getOrDefault / getOrNull.
package util;

import app.location.ResultOk;
import core.Result;

public final class ResultUtils {
    public static Object getOrDefault(Result r, Object dflt) {
        return r instanceof ResultOk ? ((ResultOk) r).value : dflt;
    }

    public static Object getOrNull(Result r) {
        return getOrDefault(r, null);
    }
}
