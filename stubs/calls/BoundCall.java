// Stand-in for calls.BoundCall: kind 26 gives the locality at a query ("" when none).
package calls;

import app.location.LocationService;

import kotlin.jvm.functions.Function0;

import geo.GeoQuery;

import places.Place;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class BoundCall implements Function0<Object> {
    private final LocationService service;
    private final int kind;
    private final GeoQuery query;

    public BoundCall(LocationService service, int kind, GeoQuery query) {
        this.service = service;
        this.kind = kind;
        this.query = query;
    }

    @Override
    public Object invoke() {
        if (kind != 26) {
            throw new IllegalArgumentException("kind " + kind);
        }
        Place place;
        try {
            place = service.client.placeAt(query.latitude, query.longitude);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        String locality = place == null ? null : place.address.getLocality();
        return locality == null ? "" : locality;
    }
}
