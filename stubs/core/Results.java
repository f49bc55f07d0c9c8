// Stand-in for kotlin.Result helpers (createFailure, getOrDefault, fold into Outcome, flatten).
package core;

import app.location.Failure;
import app.location.Outcome;
import app.location.Success;

public final class Results {
    public static Object failure(Throwable t) {
        return e3.i_2.s(t);
    }

    public static Object getOrDefault(Object result, Object dflt) {
        return result instanceof g3.g_2 ? dflt : result;
    }

    public static Outcome toResult(Object v) {
        return v instanceof g3.g_2 ? new Failure(((g3.g_2) v).a) : new Success(v);
    }

    public static Outcome flatten(Outcome o) {
        return o instanceof Success && ((Success) o).value instanceof Outcome ? (Outcome) ((Success) o).value : o;
    }
}
