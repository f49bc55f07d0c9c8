package app.device.services;

import static org.junit.Assert.*;

import android.app.ActivityManager;
import android.content.*;
import android.content.pm.PackageManager;
import android.hardware.SensorManager;
import android.media.RingtoneManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import servicestate.ServiceState;

@RunWith(RobolectricTestRunner.class)
public class SystemServiceProviderTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final Context noSensors = new ContextWrapper(ctx) {
        @Override
        public Object getSystemService(String name) {
            return "sensor".equals(name) ? null : super.getSystemService(name);
        }
    };

    private Object get(Context c, int kind) {
        return new SystemServiceProvider(c, kind).invoke();
    }

    @Test
    public void eachKindGivesItsService() {
        for (int kind : new int[]{0, 9, 15}) {
            assertSame(ctx.getContentResolver(), get(ctx, kind));
        }
        assertTrue(get(ctx, 1) instanceof RingtoneManager);
        assertSame(ctx, ((ServiceState) get(ctx, 6)).context);
        assertTrue(get(ctx, 11) instanceof ActivityManager);
        assertTrue(get(ctx, 13) instanceof PackageManager);
        assertTrue(get(ctx, 14) instanceof SensorManager);
        assertThrows(NullPointerException.class, () -> get(noSensors, 14));
    }

    @Test
    public void registryLeavesNullWhereAServiceFails() {
        for (int kind = 0; kind < 15; kind++) {
            if (kind != 7) {
                get(ctx, kind); // a service's first load can outlast kind 7's 1000 ms limit
            }
        }
        ServiceRegistry registry = (ServiceRegistry) get(noSensors, 7);
        assertNull(registry.bundle.sensors.sensorManager);
        assertNotNull(registry.bundle.gpu.activityManager);
        assertNotNull(registry.bundle.codecs.codecList);
        assertNotNull(registry.bundle.policy.keyguardManager);
        assertSame(ctx.getContentResolver(), registry.resolvers.first.contentResolver);
    }
}
