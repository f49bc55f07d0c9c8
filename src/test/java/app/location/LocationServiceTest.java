/*
 * Robolectric tests of LocationService. svc builds the service from the current fields, so a test
 * can swap the place client, scanner, config, gate, settings store or state store before each
 * call. The tests cover the settings report, locality and country lookups through a shadowed
 * Geocoder, address entries read from the cache, and nearby items taken from the gate. They also
 * cover the LocationResult that a service keeps, LocationHandler's choice of overload and
 * LocationRecord's id. Each report is checked through its value and its Status.
 */
package app.location;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.*;
import kotlin.Unit;
import caching.Cache;
import common.Mode;
import kotlin.NoWhenBranchMatchedException;
import gates.Gate;
import geo.GeoQuery;
import holders.Registry;
import java.util.*;
import kotlin.LazyKt;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowGeocoder;
import places.*;
import providers.Provider;
import scanning.*;
import scanning.Scanner;

@RunWith(RobolectricTestRunner.class)
public class LocationServiceTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final LocationManager lm = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
    private final Cache cache = new Cache();
    private PlaceClient client;
    private Scanner scanner;
    private LocationConfig config = cfg(Modes.PRIMARY, true);
    private Gate gate = new Gate(new Registry());
    /**
     * The defaults are that settings read SourceKinds.third and state reads a TimedKey of 5 and 2.
     * Tests replace these before calling svc.
     */
    private Store settings = store(new Success<>(SourceKinds.third));
    private Store state = store(new Success<>(new TimedKey(5L, 2)));

    private static LocationConfig cfg(Mode mode, boolean allowed) {
        // Only the mode and the allowed flag vary between tests. The 5 and the 2000 stay fixed.
        return new LocationConfig(mode, allowed, 5, 2000L);
    }

    private static Store store(Outcome o) {
        // The store's provider returns the same fixed outcome on each read.
        return new Store((Provider) () -> o);
    }

    private LocationService svc() {
        return new LocationService(null, null, null, null, client, scanner, config, null, null, null, cache,
                new PlaceSource(lm, "gps"), null, null, null, null, null, null, gate, settings, state);
    }

    private void geocode(String locality) {
        Geocoder g = new Geocoder(ctx);
        Address a = new Address(Locale.US);
        a.setLocality(locality);
        a.setCountryName("Utopia");
        // The shadow answers reverse lookups on this Geocoder with the single prepared address.
        shadowOf(g).setFromLocation(List.of(a));
        client = new PlaceClient(g);
    }

    @Test
    public void settingsReportMapsKindToCodeAndFailedReadToFailed() {
        // SourceKinds.third must map to code 1 with OK. A failed read gives a null value with
        // FAILED, and a null kind throws from the when.
        Report r = svc().resolveSettingsResult();
        assertEquals(1, r.value);
        assertSame(Status.OK, r.status);
        settings = store(new Failure<>("unreadable"));
        r = svc().resolveSettingsResult();
        assertNull(r.value);
        assertSame(Status.FAILED, r.status);
        settings = store(new Success<>(null));
        assertThrows(NoWhenBranchMatchedException.class, () -> svc().resolveSettingsResult());
    }

    @Test
    public void localityAndCountryAreNullWhenEmptyOrFailed() {
        geocode("Springfield");
        assertEquals("Springfield", svc().lookupLocality(new GeoQuery(1, 2)));
        // The query (100, 2) must give null where (1, 2) gives the locality.
        assertNull(svc().lookupLocality(new GeoQuery(100, 2)));
        // Before a last known gps location exists, the country is null whatever the mapper
        // returns.
        assertNull(svc().lookupCountry(p -> "never"));
        shadowOf(lm).setLastKnownLocation("gps", new Location("gps"));
        assertEquals("Utopia", svc().lookupCountry(p -> ((Place) p).address.getCountryName()));
        // An empty country string must also be reported as null.
        assertNull(svc().lookupCountry(p -> ""));
        // An address with a null locality must give null.
        geocode(null);
        assertNull(svc().lookupLocality(new GeoQuery(1, 2)));
    }

    @Test
    public void addressesResolveChunksAndFollowTheSourceList() throws Throwable {
        // Entry a has one value and a timing of 7. Entry b has only the extra x and no timing.
        cache.put("a", new ScanEntry("a", new ValueLists(List.of(1f), List.of()), new Timing(7L)));
        cache.put("b", new ScanEntry("b", new ValueLists(List.of(), List.of("x")), null));
        // The primary scan lists a, an uncached name and b. The report holds only two maps, with b
        // second, so the uncached name is skipped.
        scanner = new Scanner(LazyKt.lazyOf(new PrimaryScan(List.of("a", "missing", "b"))),
                LazyKt.lazyOf(new SecondaryScan(List.of())));
        Report r = svc().fetchAddresses();
        assertEquals(EntriesKey.INSTANCE.name(), r.key);
        assertSame(Status.OK, r.status);
        List<Map<?, ?>> maps = (List) r.value;
        // The timing of 7 must appear under DetailKey in a's map.
        assertEquals(7L, maps.get(0).get(DetailKey.INSTANCE.name()));
        assertEquals(Map.of(NameKey.INSTANCE.name(), "b", ValuesKey.INSTANCE.name(), List.of(),
                ExtrasKey.INSTANCE.name(), List.of("x")), maps.get(1));
        // In SECONDARY mode with an empty secondary scan, the report must be an empty list with
        // FAILED.
        config = cfg(Modes.SECONDARY, true);
        r = svc().fetchAddresses();
        assertEquals(List.of(), r.value);
        assertSame(Status.FAILED, r.status);
        config = cfg(Modes.PRIMARY, true);
        // A null name in the primary list must throw rather than be skipped.
        scanner = new Scanner(LazyKt.lazyOf(new PrimaryScan(Arrays.asList("a", null))), null);
        assertThrows(NullPointerException.class, () -> svc().fetchAddresses());
    }

    @Test
    public void nearbyChecksInOrderThenCollectsItems() {
        // With nothing in the gate's registry, the nearby report is UNAVAILABLE.
        assertSame(Status.UNAVAILABLE, svc().findNearbyLocations().status);
        ((Registry) gate.holder).add("k");
        ShadowGeocoder.setIsPresent(false);
        config = cfg(Modes.NONE, false);
        // A missing Geocoder outranks the disallowed config and gives UNSUPPORTED. Once the
        // Geocoder is present, the same config gives DENIED.
        assertSame(Status.UNSUPPORTED, svc().findNearbyLocations().status);
        ShadowGeocoder.setIsPresent(true);
        assertSame(Status.DENIED, svc().findNearbyLocations().status);
        config = cfg(Modes.NONE, true);
        // Both items are offered before the gate closes, so the report holds both in order. The
        // second item's 20 appears under TimeoutResult.
        gate.offer(new NearbyItem(List.of(1f), 1, "first", 10L));
        gate.offer(new NearbyItem(List.of(2f), 0, "second", 20L));
        gate.close();
        Report r = svc().findNearbyLocations();
        assertSame(Status.OK, r.status);
        List<Map<?, ?>> items = (List) r.value;
        assertEquals(2, items.size());
        assertEquals("first", items.get(0).get(NameKey.INSTANCE.name()));
        assertEquals(20L, items.get(1).get(TimeoutResult.INSTANCE.name()));
        // A gate whose holder is not a Registry must make the report FAILED.
        gate = new Gate("not a registry");
        assertSame(Status.FAILED, svc().findNearbyLocations().status);
    }

    @Test
    public void stateReportAndLazyResult() {
        scanner = new Scanner(LazyKt.lazyOf(new PrimaryScan(List.of())), null);
        LocationService s = svc();
        LocationResult result = s.getLocationResult();
        // One service must return the same LocationResult object on repeated calls.
        assertSame(result, s.getLocationResult());
        // The state report turns the TimedKey into a map from its two key names to 5 and 2.
        assertEquals(Map.of(TimestampKey.INSTANCE.name(), 5L, AccuracyKey.INSTANCE.name(), 2), result.state.value);
        assertSame(Status.UNAVAILABLE, result.nearby.status);
        // A failure holding activeState must be reported as UNAVAILABLE, and one holding
        // inactiveState as FAILED.
        state = store(new Failure<>(ActiveState.activeState));
        assertSame(Status.UNAVAILABLE, svc().loadLocationState().status);
        state = store(new Failure<>(ActiveState.inactiveState));
        assertSame(Status.FAILED, svc().loadLocationState().status);
    }

    @Test
    public void handlerKindSelectsTheOverloadAndRecordWrapsTheId() {
        List<Object> got = new ArrayList<>();
        LocationListener l = new LocationListener() {
            public void accept(Location x) { got.add(x); }
            public void accept(Place x) { got.add(x); }
            public void accept(String x) { got.add(x); }
        };
        Location loc = new Location("gps");
        Place place = new Place(new Address(Locale.US));
        // Kind 0 passes a Location and returns Unit, 1 passes a Place, 2 passes a Location again
        // and 9 passes a String. A String with kind 1 must fail the cast.
        assertSame(Unit.INSTANCE, new LocationHandler(l, 0).invoke(loc));
        new LocationHandler(l, 1).invoke(place);
        new LocationHandler(l, 2).invoke(loc);
        new LocationHandler(l, 9).invoke("text");
        assertEquals(List.of(loc, place, loc, "text"), got);
        assertThrows(ClassCastException.class, () -> new LocationHandler(l, 1).invoke("text"));
        // A null list becomes JSONObject.NULL as the id, and a list becomes a JSONArray of its
        // items.
        assertSame(JSONObject.NULL, new LocationRecord("k", null, Status.OK).id);
        assertEquals(1, ((JSONArray) new LocationRecord("k", List.of(1), Status.OK).id).opt(0));
    }
}
