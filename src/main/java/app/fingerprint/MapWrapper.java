/*
 * Provides two shared one-argument functions chosen by variant: WRAPPING (variant 0) casts its
 * argument to a Map and builds a new StateStore from it, while PASSTHROUGH (any other variant)
 * returns the argument unchanged.
 */
package app.fingerprint;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

public final class MapWrapper extends Lambda<Object> implements Function1<Object, Object> {
    public static final MapWrapper PASSTHROUGH = new MapWrapper(1);
    public static final MapWrapper WRAPPING = new MapWrapper(0);
    public final int variant;

    public MapWrapper(int variant) {
        super(1);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.variant;
        switch (i) {
            case 0:
                return new StateStore((Map) value);
            default:
                return value;
        }
    }
}
