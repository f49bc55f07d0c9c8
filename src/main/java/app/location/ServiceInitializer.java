/*
 * Every invoke builds its result from scratch. Kind 1 calls the four LocationService fetchers and
 * packs their reports into a LocationResult. Kind 0 asks the service for its result and maps each
 * report's name to its status in a fixed order. Any value other than 0 takes the kind 1 path.
 */
package app.location;

import kotlin.jvm.functions.Function0;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds a LocationService's lazy values: kind 1 its LocationResult, kind 0 each report's status.
 */
public final class ServiceInitializer implements Function0<Object> {
    public final LocationService service;
    public final int kind;

    public ServiceInitializer(LocationService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            LocationResult r = service.getLocationResult();
            // The LinkedHashMap keeps the keys in the order settings, addresses, nearby, state.
            Map<String, Object> statuses = new LinkedHashMap<>();
            statuses.put("settings", r.settings.status);
            statuses.put("addresses", r.addresses.status);
            statuses.put("nearby", r.nearby.status);
            statuses.put("state", r.state.status);
            return statuses;
        }
        Report addresses;
        // Anything fetchAddresses throws, checked or not, is passed on unchanged through rethrow
        // rather than wrapped.
        try {
            addresses = service.fetchAddresses();
        } catch (Throwable t) {
            throw ServiceInitializer.<RuntimeException>rethrow(t);
        }
        // The remaining fetchers run after fetchAddresses, in argument order: settings, then
        // nearby, then state.
        return new LocationResult(service.resolveSettingsResult(), addresses, service.findNearbyLocations(), service.loadLocationState());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
