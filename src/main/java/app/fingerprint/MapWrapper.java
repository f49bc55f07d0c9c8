package app.fingerprint;

import java.util.Map;

public final class MapWrapper extends kotlin.jvm.internal.Lambda<Object> implements r3.c_2 {
    public static final MapWrapper PASSTHROUGH = new MapWrapper(1);
    public static final MapWrapper WRAPPING = new MapWrapper(0);
    public final int variant;

    public MapWrapper(int variant) {
        super(1);
        this.variant = variant;
    }

    @Override // r3.c_2
    public final Object p(Object value) {
        int i = this.variant;
        switch (i) {
            case 0:
                return new StateStore((Map) value);
            default:
                return value;
        }
    }
}
