/*
 * Checks how ApiRequest turns its constructor arguments into headers, an endpoint URL, metadata
 * and auth. It uses two argument sets that swap which optional values are null, empty or present.
 * Robolectric is the runner so that android.net.Uri can parse the endpoint.
 */
package app.request;

import static org.junit.Assert.*;

import android.net.Uri;
import app.location.*;
import app.tuple.ValuePair;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiRequestTest {
    /**
     * Builds the expected status map: only the code when value is null, otherwise the code plus
     * the value. Map.of rejects null values, which is why there are two branches.
     */
    private static Map<String, Object> status(int code, Object value) {
        return value == null ? Map.of(StatusField.INSTANCE.key(), code)
                : Map.of(StatusField.INSTANCE.key(), code, ValueField.INSTANCE.key(), value);
    }

    @Test
    public void settingsGiveBodyUrlMetadataAndAuth() throws Exception {
        // The null third argument gives the session header code -1 and no value, while "f" becomes
        // the cache header with code 0. The empty last argument leaves the locale header out.
        ApiRequest r = new ApiRequest("http://id.example.test/identify", "id-1", null, "f", "", "p",
                List.of(new LocationRecord(SensorKeys.KEY_SENSOR, 7, Status.FAILED)), Map.of("tag", "x"), "2.0",
                "dev", true, List.of(new ValuePair("a", "b"), new ValuePair("c", "d")), "");
        Map h = r.getHeaders();
        assertEquals("id-1", h.get(SensorKeys.KEY_LOCATION));
        assertEquals("dev", h.get(SensorKeys.KEY_DEVICE));
        assertEquals(status(0, Map.of(SensorKeys.KEY_PREFS, "p", SensorKeys.KEY_GEO, ClientField.INSTANCE.key())),
                h.get(SensorKeys.KEY_NETWORK));
        assertEquals(status(-1, null), h.get(SensorKeys.KEY_SESSION));
        assertEquals(status(0, "f"), h.get(SensorKeys.KEY_CACHE));
        // The true flag shows up as the integer 1 in the token header.
        assertEquals(1, h.get(SensorKeys.KEY_TOKEN));
        assertFalse(h.containsKey(SensorKeys.KEY_LOCALE));
        assertEquals(Map.of("tag", "x"), h.get(SensorKeys.KEY_ACCOUNT));
        JSONObject rec = (JSONObject) h.get(SensorKeys.KEY_SENSOR);
        assertEquals(Status.FAILED.code, rec.getInt(StatusField.INSTANCE.key()));
        assertEquals(7, rec.get(ValueField.INSTANCE.key()));

        Uri u = Uri.parse(r.getEndpoint());
        // The client parameter joins ClientField's key and the version "2.0" with a slash. Each
        // ValuePair becomes one repeated pair parameter written as first/second.
        assertEquals(ClientField.INSTANCE.key() + "/2.0", u.getQueryParameter(ClientParam.INSTANCE.key()));
        assertEquals("id-1", u.getQueryParameter(IdParam.INSTANCE.key()));
        assertEquals(List.of("a/b", "c/d"), u.getQueryParameters(PairParam.INSTANCE.key()));
        assertEquals(Map.of(MetaKey.INSTANCE.key(), MetaValue.INSTANCE.key()), r.getMetadata());
        assertSame(DefaultAuth.INSTANCE, r.getAuth());

        // The second set moves the present value from cache to session and passes "n", which lands
        // in the sensor header as a code-0 status map. With false and an empty tag map, it expects
        // neither a token header nor an account header.
        r = new ApiRequest("http://id.example.test/", "id", "cfg", null, "n", null, List.of(), Map.of(), "1", null,
                false, List.of(), "en");
        h = r.getHeaders();
        assertEquals(status(0, "cfg"), h.get(SensorKeys.KEY_SESSION));
        assertEquals(status(-1, null), h.get(SensorKeys.KEY_CACHE));
        assertEquals(status(0, "n"), h.get(SensorKeys.KEY_SENSOR));
        assertEquals("en", h.get(SensorKeys.KEY_LOCALE));
        assertFalse(h.containsKey(SensorKeys.KEY_TOKEN) || h.containsKey(SensorKeys.KEY_ACCOUNT));
    }
}
