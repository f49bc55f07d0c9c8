// Stand-in for an Outcome getOrDefault.
package common;

import app.location.Failure;
import app.location.Outcome;
import app.location.Success;

public final class Values {
    public static Object valueOrDefault(Outcome r, Object dflt) {
        if (r instanceof Success) return ((Success) r).value;
        if (r instanceof Failure) return dflt;
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
