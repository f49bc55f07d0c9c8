/*
 * Gathers location data for callers and packages each answer as a Report carrying a Status. Most
 * methods run their lookups through the outcome helpers in Results, Utilities and Parallel and map
 * Success or Failure to a status. Any outcome or error value outside the expected set raises
 * NoWhenBranchMatchedException. The methods share only the injected final dependencies and two
 * lazy values, and stateLock is the only monitor taken. fetchAddresses spreads its work over the
 * processors in chunks, and findNearbyLocations splits one time budget across two gate calls made
 * one after the other.
 */
package app.location;

import android.location.Geocoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import builders.SpreadBuilder;

import caching.Cache;

import calls.BoundCall;
import calls.CollectCall;
import calls.ListCall;

import common.Mode;
import common.Values;

import concurrency.Parallel;

import core.Results;

import gates.Gate;

import geo.GeoQuery;

import graphics.DeferredCall;

import holders.Registry;

import lookup.LookupTable;

import places.Place;
import places.PlaceClient;
import places.PlaceSource;

import providers.Provider;


import requests.GateRequest;

import scanning.PrimaryScan;
import scanning.ScanSource;
import scanning.Scanner;
import scanning.SecondaryScan;


import support.Utilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class LocationService {

    public final ServiceContext context;

    public final TaskDispatcher dispatcher;

    public final Store lock;

    public final String apiKey;

    public final PlaceClient client;

    /**
     * May be null; fetchAddresses then finds no scan source and returns an empty report with
     * FAILED status.
     */
    public final Scanner settingsResolver;

    /**
     * Supplies mode to fetchAddresses, and allowed, maxCount and timeoutMs to findNearbyLocations.
     */
    public final LocationConfig request;

    public final Store timeoutLock;

    public final Cache cache;

    public final LookupTable geocoderCache;

    public final Cache lookupCache;

    public final PlaceSource geocoderSource;

    public final Gate locationManager;

    public final LookupTable addressCache;

    public final LookupTable countryCache;

    public final Provider geocoderProvider;

    public final Gate permissionGate;

    public final Registry resultHolder;

    /**
     * findNearbyLocations reads this gate's holder as a Registry and passes the gate itself to
     * GateRequest and CollectCall.
     */
    public final Gate sessionGate;

    /**
     * resolveSettingsResult reads its SourceKind through a StoreCall over this store.
     */
    public final Store timeoutLock2;

    /**
     * loadLocationState synchronizes on this store and reads its source as a Provider.
     */
    public final Store stateLock;

    /**
     * Built by ServiceInitializer kind 0 on first access.
     */
    public final Lazy statusFlow;

    /**
     * Built by ServiceInitializer kind 1 and exposed through getLocationResult.
     */
    public final Lazy resultFlow;

    /**
     * Only stores the dependencies; neither lazy initializer runs here.
     */
    public LocationService(ServiceContext context, TaskDispatcher dispatcher, Store lock, String apiKey, PlaceClient client, Scanner settingsResolver, LocationConfig request, Store timeoutLock, Cache cache, LookupTable geocoderCache, Cache lookupCache, PlaceSource geocoderSource, Gate locationManager, LookupTable addressCache, LookupTable countryCache, Provider geocoderProvider, Gate permissionGate, Registry resultHolder, Gate sessionGate, Store timeoutLock2, Store stateLock) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.lock = lock;
        this.apiKey = apiKey;
        this.client = client;
        this.settingsResolver = settingsResolver;
        this.request = request;
        this.timeoutLock = timeoutLock;
        this.cache = cache;
        this.geocoderCache = geocoderCache;
        this.lookupCache = lookupCache;
        this.geocoderSource = geocoderSource;
        this.locationManager = locationManager;
        this.addressCache = addressCache;
        this.countryCache = countryCache;
        this.geocoderProvider = geocoderProvider;
        this.permissionGate = permissionGate;
        this.resultHolder = resultHolder;
        this.sessionGate = sessionGate;
        this.timeoutLock2 = timeoutLock2;
        this.stateLock = stateLock;

        // Kotlin's default lazy is synchronized, so each initializer's result is computed on first
        // getValue and then reused.
        statusFlow = LazyKt.lazy(new ServiceInitializer(this, 0));
        resultFlow = LazyKt.lazy(new ServiceInitializer(this, 1));
    }

    /**
     * Runs StoreCall over timeoutLock2 and turns the SourceKind it yields into a numeric code:
     * third 1, second 2, first 3, sixth 4, fourth 5, fifth 6. For example, SourceKinds.sixth gives
     * Report(4, OK, 18), and a failed call gives a null code with FAILED.
     */
    public final Report resolveSettingsResult() {
        Store store = this.timeoutLock2;
        int appType = 0;
        Outcome result = Utilities.attempt(new StoreCall(0, store));
        Report report;

        if (result instanceof Success) {
            SourceKind state = (SourceKind) ((Success) result).value;

            // The last kind keeps the default code 0.
            if (!Intrinsics.areEqual(state, SourceKinds.seventh)) {
                if (Intrinsics.areEqual(state, SourceKinds.third)) {
                    appType = 1;
                } else if (Intrinsics.areEqual(state, SourceKinds.second)) {
                    appType = 2;
                } else if (Intrinsics.areEqual(state, SourceKinds.first)) {
                    appType = 3;
                } else if (Intrinsics.areEqual(state, SourceKinds.sixth)) {
                    appType = 4;
                } else if (Intrinsics.areEqual(state, SourceKinds.fourth)) {
                    appType = 5;
                } else {
                    if (!Intrinsics.areEqual(state, SourceKinds.fifth)) {
                        // A kind outside the seven named ones throws; it does not get a default
                        // code.
                        throw new NoWhenBranchMatchedException();
                    }
                    appType = 6;
                }
            }

            Integer code = appType;
            report = new Report(code, Status.OK, 18);
        }
        else {
            if (!(result instanceof Failure)) {
                throw new NoWhenBranchMatchedException();
            }

            report = new Report((Integer) null, (SensorSpec) Status.FAILED, 18);
        }

        return report;
    }

    /**
     * Awaits a BoundCall built from this service and the query. A thrown exception, a failed
     * outcome or an empty string all give null, so callers cannot tell a missing locality from a
     * failed lookup.
     */
    public final String lookupLocality(GeoQuery query) {
        Object res;

        try {
            // The String cast sits inside the try, so a value of another type also ends as a
            // failure and then as null.
            res = (String) Parallel.await(new BoundCall(this, 26, query));
        } catch (Throwable t) {
            res = Results.failure(t);
        }

        Outcome result = Results.toResult(res);
        Outcome r;

        if (result instanceof Success) {
            String locality = (String) ((Success) result).value;
            // Empty text is turned into null before the outcome is unwrapped, so the caller never
            // receives "".
            r = new Success(locality.length() <= 0 ? null : locality);
        } else {
            if (!(result instanceof Failure)) {
                throw new NoWhenBranchMatchedException();
            }

            r = result;
        }

        return (String) Values.valueOrDefault(r, null);
    }

    /**
     * Awaits a Place from a DeferredCall and converts it with the caller's function. An empty
     * converted string or a failed await yields null.
     */
    public final String lookupCountry(Function1<Object, Object> toString) {
        Object res;

        try {
            res = (Place) Parallel.await(new DeferredCall(16, this));
        } catch (Throwable t) {
            res = Results.failure(t);
        }

        Outcome result = Results.toResult(res);
        Outcome r;

        if (result instanceof Success) {
            // Unlike the await, this conversion and the String cast sit outside the try. An
            // exception thrown by toString, or a result that is not a String, propagates to the
            // caller.
            Object country = toString.invoke((Place) ((Success) result).value);
            r = new Success((String) (((String) country).length() <= 0 ? null : country));
        }
        else {
            if (!(result instanceof Failure)) {
                throw new NoWhenBranchMatchedException();
            }

            r = result;
        }

        return (String) Values.valueOrDefault(r, null);
    }

    /**
     * The first call runs ServiceInitializer kind 1 through the lazy; later calls reuse that
     * value.
     */
    public final LocationResult getLocationResult() {
        return (LocationResult) this.resultFlow.getValue();
    }

    /**
     * Picks the scan source from request.mode, resolves its entries in parallel chunks through
     * ListCall, and returns them as maps under the EntriesKey name. An unknown mode, a bad
     * processor count or any failed chunk throws out of this method.
     */
    public final Report fetchAddresses() throws Throwable {
        Mode mode = this.request.mode;
        boolean primary = Intrinsics.areEqual(mode, Modes.PRIMARY);
        Scanner resolver = this.settingsResolver;
        ScanSource address;

        if (primary) {
            address = resolver != null ? (PrimaryScan) resolver.primarySource.getValue() : null;
        }
        else if (Intrinsics.areEqual(mode, Modes.SECONDARY)) {
            address = resolver != null ? (SecondaryScan) resolver.secondarySource.getValue() : null;
        }
        else {
            // NONE yields no source and so an empty result; any other unlisted mode throws.
            if (!Intrinsics.areEqual(mode, Modes.NONE)) {
                throw new NoWhenBranchMatchedException();
            }
            address = null;
        }

        List entries = CollectionsKt.emptyList();
        List sourceLocations;
        // A null resolver, a NONE mode or a null results() list all fall back to the empty list.
        if (address == null || (sourceLocations = (List) address.results()) == null) {
            sourceLocations = entries;
        }

        Outcome processors;
        // The processor lookup is wrapped so that a failure falls back to a count of 1.
        try {
            Runtime runtime = Runtime.getRuntime();
            Integer count = runtime.availableProcessors();
            processors = new Success(count);
        } catch (Throwable t) {
            processors = new Failure(t);
        }
        int parallelCount = ((Number) Values.valueOrDefault(processors, 1)).intValue();

        // Keeps parallelCount positive for the chunk-size division below.
        if (parallelCount < 1) {
            throw new IllegalArgumentException("");
        }

        // toList copies the source, so the subList chunks below are views of this copy and not of
        // the scanner's list.
        List locations = CollectionsKt.toList(sourceLocations);
        if (!locations.isEmpty()) {
            // Split the entries into at most one chunk per processor and resolve the chunks in parallel.
            int chunkSize = (locations.size() + parallelCount - 1) / parallelCount;
            // chunkSize is the ceiling of size over processors, and the chunk count is the ceiling
            // of size over chunkSize. For example, 10 entries and 4 processors give chunkSize 3
            // and chunks [0,3), [3,6), [6,9) and [9,10), while 3 entries and 8 processors give
            // three chunks of one.
            IntRange span = RangesKt.until(0, (locations.size() + chunkSize - 1) / chunkSize);
            ArrayList chunks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(span, 10));
            IntIterator iterator = span.iterator();
            while (iterator.hasNext()) {
                int index = iterator.nextInt();
                // The last chunk is cut at the list size, so it may be shorter than chunkSize.
                chunks.add(locations.subList(index * chunkSize, Math.min((index + 1) * chunkSize, locations.size())));
            }

            ArrayList tasks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chunks, 10));
            for (List chunk : (ArrayList<List>) chunks) {
                tasks.add(new ListCall(chunk, 21, this));
            }

            Function0[] calls = (Function0[]) tasks.toArray(new Function0[0]);
            // All chunk calls are awaited together, and each yields an Outcome holding that
            // chunk's resolved list.
            ArrayList outcomes = Parallel.awaitAll(Arrays.copyOf(calls, calls.length));
            ArrayList resolved = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(outcomes, 10));
            for (Outcome outcome : (ArrayList<Outcome>) outcomes) {
                if (outcome instanceof Success) {
                    resolved.add((List) ((Success) outcome).value);
                    continue;
                }
                if (outcome instanceof Failure) {
                    // The first failed chunk in result order aborts the whole call by rethrowing
                    // its error, and the other chunks' results are dropped.
                    throw (Throwable) ((Failure) outcome).error;
                }
                throw new NoWhenBranchMatchedException();
            }
            // Chunk lists are joined in the order awaitAll returned them.
            entries = CollectionsKt.flatten(resolved);
        }

        // Status follows the source list, not the resolved entries. A non-empty source is OK even
        // if every chunk resolves to nothing, and an empty source is FAILED without starting any
        // task.
        Status results = sourceLocations.isEmpty() ? Status.FAILED : Status.OK;
        String entriesKey = EntriesKey.INSTANCE.name();

        ArrayList maps = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (ScanEntry entry : (List<ScanEntry>) entries) {
            Pair[] pairs = new Pair[4];
            pairs[0] = new Pair(NameKey.INSTANCE.name(), entry.name);
            String valuesKey = ValuesKey.INSTANCE.name();
            ValueLists lists = entry.lists;
            pairs[1] = new Pair(valuesKey, lists.values);
            pairs[2] = new Pair(ExtrasKey.INSTANCE.name(), lists.extras);

            Timing timing = entry.timing;
            // Timing is optional. When it is absent the slot stays null and filterNotNull drops
            // it, so each map has three keys, or four with the DetailKey entry.
            Pair timingPair = null;
            if (timing != null) {
                timingPair = new Pair(DetailKey.INSTANCE.name(), timing.millis);
            }
            pairs[3] = timingPair;

            maps.add(MapsKt.toMap((Iterable) ArraysKt.filterNotNull(pairs)));
        }

        return new Report(entriesKey, maps, results);
    }

    /**
     * Checks that the session gate's holder has entries, that a Geocoder exists and that the
     * request is allowed. It then collects NearbyItems within request.timeoutMs and returns them
     * as maps, with each failure reason mapped to its own Status.
     */
    public final Report findNearbyLocations() {
        LookupError missingPermission = LookupErrors.notAllowed;
        LookupError configError = LookupErrors.noGeocoder;
        LookupError cacheError = LookupErrors.noEntries;

        LocationConfig config = this.request;
        Gate gate = this.sessionGate;

        Object res;
        try {
            Registry holder = (Registry) gate.holder;
            // The holder lookup gets a fixed 1000 ms; a timeout or failure counts as an empty
            // list.
            Outcome lock = Utilities.attemptWithTimeout(1000L, new DeferredCall(14, holder));
            Collection heldKeys = CollectionsKt.emptyList();

            // The checks run in this order, so an empty holder reports UNAVAILABLE even when
            // Geocoder is also missing or the request is not allowed.
            if (((List) Values.valueOrDefault(lock, heldKeys)).isEmpty()) {
                res = new Failure(cacheError);
            }
            else if (!Geocoder.isPresent()) {
                res = new Failure(configError);
            }
            else if (!config.allowed) {
                res = new Failure(missingPermission);
            }
            else {
                int limit = config.maxCount;
                long budgetMs = config.timeoutMs;

                long currentTimeMillis = System.currentTimeMillis();
                // The first request may use the whole budget; a timeout or failure leaves batch
                // null.
                NearbyItem batch = (NearbyItem) Values.valueOrDefault(Utilities.attemptWithTimeout(budgetMs, new GateRequest(gate, limit)), null);

                // Spend what is left of the time budget on collecting further items.
                long remainingTime = currentTimeMillis + budgetMs - System.currentTimeMillis();
                // For example, a 5000 ms budget with a first call taking 1200 ms leaves 3800 ms
                // for CollectCall. If the first call used up the budget, heldKeys stays the empty
                // list.
                if (remainingTime > 0L) {
                    heldKeys = new ArrayList<>();
                    Utilities.attemptWithTimeout(remainingTime, new CollectCall(gate, limit, heldKeys, 3));
                }

                SpreadBuilder params = new SpreadBuilder(0);

                ArrayList items = params.items;
                items.add(batch);
                // The batch item comes first, followed by whatever heldKeys holds after
                // CollectCall.
                params.addSpread(heldKeys.toArray(new NearbyItem[0]));

                Object[] ol = items.toArray(new NearbyItem[items.size()]);

                // filterNotNull drops a null batch, so a timed-out first request does not leave a
                // null entry.
                res = new Success(ArraysKt.filterNotNull(ol));
            }
        } catch (Throwable t) {
            res = Results.failure(t);
        }

        Outcome result = Results.toResult(res);
        LookupError fallback = LookupErrors.failed;

        // Any outcome that is not a Success here, such as one from a thrown exception, is replaced
        // by the generic failed error and so ends as FAILED.
        if (!(result instanceof Success)) {
            if (!(result instanceof Failure)) {
                throw new NoWhenBranchMatchedException();
            }

            result = new Failure(fallback);
        }

        // Flattening lets a Failure built inside the try, carried as the value of a Success, reach
        // the status mapping below.
        result = Results.flatten(result);
        Report output;

        if (result instanceof Success) {
            Iterable values = (List) ((Success) result).value;
            ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));

            for (NearbyItem item : (Iterable<NearbyItem>) values) {
                // Each item becomes a four-entry map keyed by the ItemsKey, DetailKey, NameKey and
                // TimeoutResult names.
                Pair valuesPair = new Pair(ItemsKey.INSTANCE.name(), item.values);
                Pair flagPair = new Pair(DetailKey.INSTANCE.name(), item.flag);
                Pair labelPair = new Pair(NameKey.INSTANCE.name(), item.label);

                String timestampKey = TimeoutResult.INSTANCE.name();
                Long timestamp = item.timestamp;
                mapped.add(MapsKt.mapOf(valuesPair, flagPair, labelPair, new Pair(timestampKey, timestamp)));
            }

            output = new Report(mapped, Status.OK, 10);
        } else {
            if (!(result instanceof Failure)) {
                throw new NoWhenBranchMatchedException();
            }

            LookupError err = (LookupError) ((Failure) result).error;
            Status status;
            // Traced through this mapping: an empty holder gives UNAVAILABLE, a missing Geocoder
            // UNSUPPORTED, a disallowed request DENIED and the generic error FAILED.
            if (Intrinsics.areEqual(err, cacheError)) {
                status = Status.UNAVAILABLE;
            } else if (Intrinsics.areEqual(err, configError)) {
                status = Status.UNSUPPORTED;
            } else if (Intrinsics.areEqual(err, missingPermission)) {
                status = Status.DENIED;
            } else {
                if (!Intrinsics.areEqual(err, fallback)) {
                    throw new NoWhenBranchMatchedException();
                }
                status = Status.FAILED;
            }

            output = new Report((ArrayList) null, (SensorSpec) status, 10);
        }

        return output;
    }

    /**
     * Reads a TimedKey from stateLock's source and returns its timestamp and index as a map, or
     * only a status when the read fails.
     */
    public final Report loadLocationState() {
        Store manager = this.stateLock;
        Outcome res;

        // The fetch and the error translation both run while holding stateLock's monitor, so
        // concurrent callers read the source one at a time.
        synchronized (manager) {
            res = ((Provider) manager.source).fetch();
            if (!(res instanceof Success)) {
                if (!(res instanceof Failure)) {
                    throw new NoWhenBranchMatchedException();
                }

                StoreError state = (StoreError) ((Failure) res).error;
                StateError error;
                // activeState becomes StateErrors.unavailable and then UNAVAILABLE; inactiveState
                // becomes StateErrors.failed and then FAILED.
                if (Intrinsics.areEqual(state, ActiveState.activeState)) {
                    error = StateErrors.unavailable;
                } else {
                    if (!Intrinsics.areEqual(state, ActiveState.inactiveState)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    error = StateErrors.failed;
                }

                res = new Failure(error);
            }
        }

        Report output;
        if (res instanceof Success) {
            TimedKey key = (TimedKey) ((Success) res).value;
            Status status = Status.OK;
            Pair timestampPair = new Pair(TimestampKey.INSTANCE.name(), key.timestamp);
            // The keys match those a default-built BuilderNames writes for the same two fields.
            Map map = MapsKt.mapOf(timestampPair, new Pair(AccuracyKey.INSTANCE.name(), key.index));
            output = new Report(map, status);
        } else {
            if (!(res instanceof Failure)) {
                throw new NoWhenBranchMatchedException();
            }

            StateError error = (StateError) ((Failure) res).error;
            Status status;
            if (Intrinsics.areEqual(error, StateErrors.failed)) {
                status = Status.FAILED;
            } else {
                if (!Intrinsics.areEqual(error, StateErrors.unavailable)) {
                    throw new NoWhenBranchMatchedException();
                }

                status = Status.UNAVAILABLE;
            }

            output = new Report((Map) null, (SensorSpec) status);
        }

        return output;
    }
}
