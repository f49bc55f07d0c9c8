package app.fingerprint;

/** A pair of functions: a value to its saveable form, and back. */
public final class ValueSaver {
    public static final ValueSaver STATE_STORE = new ValueSaver(ResultMerger.RESOLVE_MAP, MapWrapper.WRAPPING);
    public static final ValueSaver AUTO = new ValueSaver(ResultMerger.IDENTITY, MapWrapper.PASSTHROUGH);
    public final r3.e_2 saveFunction;
    public final r3.c_2 restoreFunction;

    public ValueSaver(r3.e_2 save, r3.c_2 restore) {
        this.saveFunction = save;
        this.restoreFunction = restore;
    }
}
