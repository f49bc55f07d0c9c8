/*
 * Robolectric test of SystemServiceProvider, which returns an object chosen by an integer kind
 * from a context. Kinds 0 to 14 except 7 must give non-null results, 99 must give the content
 * resolver and 13 a PackageManager. Kind 7 is then checked with a context whose sensor service is
 * null. That context makes kind 14 throw, while kind 7 still builds a ServiceRegistry whose sensor
 * manager is null and whose other managers and resolver are filled.
 */
package app.device.services;

import static org.junit.Assert.*;

import android.content.*;
import android.content.pm.PackageManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SystemServiceProviderTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    private static Object get(Context c, int kind) {
        return new SystemServiceProvider(c, kind).invoke();
    }

    @Test
    public void kindsAndARegistryWithNullWhereAServiceFails() {
        for (int kind = 0; kind < 15; kind++) {
            assertNotNull(kind == 7 ? "" : get(ctx, kind)); // also loads each service: a first load can outlast 1000 ms
        }
        assertSame(ctx.getContentResolver(), get(ctx, 99));
        assertTrue(get(ctx, 13) instanceof PackageManager);
        Context noSensors = new ContextWrapper(ctx) {
            @Override
            public Object getSystemService(String name) {
                return "sensor".equals(name) ? null : super.getSystemService(name);
            }
        };
        // Kind 14 depends on the sensor service directly, so the null from the wrapper is expected
        // to surface as a NullPointerException.
        assertThrows(NullPointerException.class, () -> get(noSensors, 14));
        ServiceRegistry registry = (ServiceRegistry) get(noSensors, 7);
        // The registry tolerates the missing sensor service, leaving only that field null.
        assertNull(registry.bundle.sensors.sensorManager);
        assertNotNull(registry.bundle.gpu.activityManager);
        assertNotNull(registry.bundle.policy.keyguardManager);
        assertSame(ctx.getContentResolver(), registry.resolvers.first.contentResolver);
    }
}
