/*
 * Robolectric tests of FingerprintTask in two roles. The first computes a device hash from a map
 * of device values. The second runs an identification request against the server that the rule
 * starts, including an end-to-end check of Identifier in the app. device builds one entry per info
 * across every group, and then sets the chosen id. fingerprint and identify each run a task and
 * put its success result in slot 0 and its error in slot 1 of a two-element array. logged searches
 * the Robolectric log for one tag so that the tests can check the task's log messages.
 */
package app.fingerprint;

import kotlin.jvm.functions.Function1;

import static org.junit.Assert.*;

import com.fingerprintjs.android.fpjs_pro_demo.App;
import com.fasterxml.jackson.databind.JsonNode;
import e2.b_2;
import j2.a_2;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import server.StandInServerRule;

@RunWith(RobolectricTestRunner.class)
public class FingerprintTaskTest {
    @Rule
    public final StandInServerRule stand = new StandInServerRule();

    private static Map<String, Object> device(String androidId) {
        Map<String, Object> m = new HashMap<>();
        for (h2.w_2[] group : L1.p_2.GROUPS) {
            for (h2.w_2 info : group) {
                // Every generated value differs and derives from the info's name, so hashes change
                // only through the id or entries a test overrides.
                m.put(info.name, "v-" + info.name);
            }
        }
        // The entry named by h2.t_2.b takes the given id, replacing the value generated above.
        m.put(h2.t_2.b.name, androidId);
        return m;
    }

    private static Object[] fingerprint(Map<String, Object> device, b_2 version, a_2 level) {
        Object[] out = new Object[2];
        new FingerprintTask(new e2.c_2(device == null ? null : new h2.C_2(device::get)), (Function1<Object, Object>) h -> out[0] = h,
                (Function1<Object, Object>) e -> out[1] = e, version, level, new I0.b_2(), 1).invoke();
        return out;
    }

    private static String hash(Map<String, Object> device, b_2 version, a_2 level) {
        return (String) fingerprint(device, version, level)[0];
    }

    private static Object[] identify(L2.h1_2 sdk) {
        Object[] out = new Object[2];
        // The task receives the current time and a deviceHash tag of h1, which the server echoes
        // back.
        new FingerprintTask(sdk, System.currentTimeMillis(), Map.of("deviceHash", "h1"), "", (Function1<Object, Object>) f -> out[0] = f,
                (Function1<Object, Object>) e -> out[1] = e, 2).invoke();
        return out;
    }

    private static Object[] identify(String key, Map<String, Object> device) {
        // The client comes from a supplier, so a supplier that throws can be passed to identify
        // directly, as the error case below does. The endpoint is read from the demo.sdk.endpoint
        // system property.
        return identify(new L2.h1_2(() -> new L2.v_2(new I1.c_2(), new L2.k2_2(System.getProperty("demo.sdk.endpoint"),
                key, "1", "test", List.of()), new h2.C_2(device::get), new I0.b_2())));
    }

    private static boolean logged(String text) {
        return ShadowLog.getLogsForTag("FingerprintJS").stream().anyMatch(l -> l.msg.contains(text));
    }

    @Test
    public void deviceFingerprintPerVersionAndLevel() {
        Map<String, Object> one = device("id-1");
        Map<String, Object> two = device("id-2");
        for (b_2 v : new b_2[]{b_2.V_1, b_2.V_5}) {
            // For each version, a copied map must hash the same and a different id must change the
            // unique hash. The stable hash must ignore the id.
            assertEquals(hash(one, v, a_2.UNIQUE), hash(new HashMap<>(one), v, a_2.UNIQUE));
            assertNotEquals(hash(one, v, a_2.UNIQUE), hash(two, v, a_2.UNIQUE));
            assertEquals(hash(one, v, a_2.STABLE), hash(two, v, a_2.STABLE));
        }
        // V_1 and V_5 must give different unique hashes for the same device.
        assertNotEquals(hash(one, b_2.V_1, a_2.UNIQUE), hash(one, b_2.V_5, a_2.UNIQUE));
        Map<String, Object> later = new HashMap<>(one);
        // Changing the h2.i_2.b entry must leave the V_2 hash unchanged but change the V_3 hash,
        // so only V_3 of the two includes that value.
        later.put(h2.i_2.b.name, "changed");
        assertEquals(hash(one, b_2.V_2, a_2.UNIQUE), hash(later, b_2.V_2, a_2.UNIQUE));
        assertNotEquals(hash(one, b_2.V_3, a_2.UNIQUE), hash(later, b_2.V_3, a_2.UNIQUE));

        // A null device map must produce no hash and an empty-string error.
        Object[] failed = fingerprint(null, b_2.V_5, a_2.UNIQUE);
        assertNull(failed[0]);
        assertEquals("", failed[1]);
    }

    @Test
    public void identificationRequestOnTheStandInServer() throws Exception {
        // Two requests for one device must agree on field b and differ on field a. Another device
        // must change b.
        p2.f first = (p2.f) identify(StandInServerRule.SDK_KEY, device("id-1"))[0];
        p2.f again = (p2.f) identify(StandInServerRule.SDK_KEY, device("id-1"))[0];
        p2.f other = (p2.f) identify(StandInServerRule.SDK_KEY, device("id-2"))[0];
        assertEquals(first.b, again.b);
        assertNotEquals(first.a, again.a);
        assertNotEquals(first.b, other.b);
        // The deviceHash tag sent with the request must come back inside the JSON in field c.
        assertEquals("h1", new JSONObject(first.c).getJSONObject("tags").getString("deviceHash"));
        assertTrue(logged("identification took") && logged("ms: success"));

        // A wrong key must produce a p2.a_2 whose b is the server's message and whose a is not
        // Unknown. That a value also appears in the logged error line.
        p2.a_2 denied = (p2.a_2) identify("wrong-key", device("id-1"))[1];
        assertEquals("API key not found", denied.b);
        assertNotEquals("Unknown", denied.a);
        assertTrue(logged("Error: API key not found Request ID: " + denied.a));

        // A supplier that throws must surface as an internal unexpected-error message that
        // includes the exception's text.
        p2.a_2 broken = (p2.a_2) identify(new L2.h1_2(() -> {
            throw new IllegalStateException("no client");
        }))[1];
        assertTrue(broken.b.startsWith("Internal unexpected error occurred.") && broken.b.contains("no client"));

        // With the server stopped, the request must fail with p2.l_2 and log a network error.
        stand.server.stop();
        assertTrue(identify(StandInServerRule.SDK_KEY, device("id-1"))[1] instanceof p2.l_2);
        assertTrue(logged("Network error. Check your connection or the endpoint URL"));
    }

    @Test
    public void appIdentifierSendsTheDeviceFingerprint() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // In the test app, DeviceReader must read 0.0 for one info and null for another.
        assertEquals("0.0", DeviceReader.read(app, h2.c0_2.b.name));
        assertNull(DeviceReader.read(app, h2.G.b.name));
        Identifier identifier = new Identifier(app);
        // Two blocking identify runs on one Identifier must agree on visitorId and on a non-empty
        // deviceHash.
        JsonNode a = (JsonNode) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> identifier.identify(c));
        JsonNode b = (JsonNode) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> identifier.identify(c));
        assertEquals(a.get("visitorId"), b.get("visitorId"));
        assertEquals(a.at("/tags/deviceHash"), b.at("/tags/deviceHash"));
        assertFalse(a.at("/tags/deviceHash").asText().isEmpty());
    }
}
