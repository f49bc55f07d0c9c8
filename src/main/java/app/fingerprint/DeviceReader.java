package app.fingerprint;

import android.app.ActivityManager;
import android.content.Context;
import android.hardware.SensorManager;
import android.hardware.input.InputManager;
import android.media.MediaCodecList;

import app.locale.PlatformSupport;
import device.CodecSource;
import device.FingerprintSource;
import device.GpuSource;
import device.InputDeviceSource;
import device.SensorSource;
import fingerprint.FingerprintCompat;
import providers.KindedProvider;
import resolvers.ResolverHolder;
import ui.input.DeviceInfoProvider;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Reads the device signals of the fingerprint through DeviceInfoProvider's device kinds. */
public final class DeviceReader {
    /** Signal name to DeviceInfoProvider kind; the other signals read as null. */
    private static final Map<String, Integer> KINDS = Map.ofEntries(
            Map.entry(h2.K_2.b.name, 8), // cameras
            Map.entry(h2.L_2.b.name, 9), // codecs
            Map.entry(h2.N_2.b.name, 10), // fingerprint sensor status
            Map.entry(h2.c0_2.b.name, 11), // GLES version
            Map.entry(h2.M_2.b.name, 12), // input devices
            Map.entry(h2.b0_2.b.name, 13), // sensors
            Map.entry(h2.q_2.b.name, 14), // a global setting
            Map.entry(h2.c_2.b.name, 16), // automatic time zone
            Map.entry(h2.t_2.b.name, 5), // android_id
            Map.entry(h2.D_2.b.name, 6), // GSF id
            Map.entry(h2.S_2.b.name, 7)); // DRM device id

    private DeviceReader() {
    }

    /** The signal's value in JSON-friendly form, or null when it is unmapped or reading it throws. */
    public static Object read(Context ctx, String signalName) {
        Integer kind = KINDS.get(signalName);
        if (kind == null) {
            return null;
        }
        try {
            return plain(new DeviceInfoProvider(kind, state(ctx, kind)).invoke());
        } catch (Throwable t) {
            return null;
        }
    }

    private static Object state(Context ctx, int kind) {
        switch (kind) {
            case 7:
                return new KindedProvider(1);
            case 8:
                return new PlatformSupport();
            case 9:
                return new CodecSource(new MediaCodecList(MediaCodecList.ALL_CODECS));
            case 10:
                return new FingerprintSource(new FingerprintCompat(ctx));
            case 11:
                return new GpuSource((ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE));
            case 12:
                return new InputDeviceSource((InputManager) ctx.getSystemService(Context.INPUT_SERVICE));
            case 13:
                return new SensorSource((SensorManager) ctx.getSystemService(Context.SENSOR_SERVICE));
            default:
                return new ResolverHolder(ctx.getContentResolver());
        }
    }

    /** Enums by name, lists element-wise, other objects as a sorted map of their public fields. */
    private static Object plain(Object v) throws IllegalAccessException {
        if (v == null || v instanceof String || v instanceof Number || v instanceof Boolean) {
            return v;
        }
        if (v instanceof Enum) {
            return ((Enum) v).name();
        }
        if (v instanceof Iterable) {
            List<Object> out = new ArrayList<>();
            for (Object o : (Iterable) v) {
                out.add(plain(o));
            }
            return out;
        }
        Map<String, Object> out = new TreeMap<>();
        for (Field f : v.getClass().getFields()) {
            if (!Modifier.isStatic(f.getModifiers())) {
                out.put(f.getName(), plain(f.get(v)));
            }
        }
        return out;
    }
}
