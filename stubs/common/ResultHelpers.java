// Stand-in for the parsers' Result flatten.
package common;

import app.location.ResultOk;
import core.Result;

public final class ResultHelpers {
    public static Result flatten(Result r) {
        return r instanceof ResultOk && ((ResultOk) r).value instanceof Result ? (Result) ((ResultOk) r).value : r;
    }
}
