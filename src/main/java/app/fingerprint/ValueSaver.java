/*
 * Holds a two-argument save function and a one-argument restore function as public fields.
 * STATE_STORE and AUTO are shared instances built from ResultMerger and MapWrapper constants.
 */
package app.fingerprint;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A pair of functions: a value to its saveable form, and back. */
public final class ValueSaver {
    public static final ValueSaver STATE_STORE = new ValueSaver(ResultMerger.RESOLVE_MAP, MapWrapper.WRAPPING);
    public static final ValueSaver AUTO = new ValueSaver(ResultMerger.IDENTITY, MapWrapper.PASSTHROUGH);
    public final Function2<Object, Object, Object> saveFunction;
    public final Function1<Object, Object> restoreFunction;

    public ValueSaver(Function2<Object, Object, Object> save, Function1<Object, Object> restore) {
        this.saveFunction = save;
        this.restoreFunction = restore;
    }
}
