// Stand-in for graphics.DeferredCall: kind 14 lists a registry's keys; kind 16 resolves the service's current place.
package graphics;

import app.location.LocationService;

import kotlin.jvm.functions.Function0;

import geo.GeoQuery;

import holders.Registry;

import places.Place;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.NoSuchElementException;

public final class DeferredCall implements Function0<Object> {
    private final int kind;
    private final Object owner;

    public DeferredCall(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        if (kind == 14) {
            return ((Registry) owner).keys();
        }
        if (kind != 16) {
            throw new IllegalArgumentException("kind " + kind);
        }
        LocationService service = (LocationService) owner;
        GeoQuery q = service.geocoderSource.current();
        if (q == null) {
            throw new NoSuchElementException("no position");
        }
        Place place;
        try {
            place = service.client.placeAt(q.latitude, q.longitude);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (place == null) {
            throw new NoSuchElementException("no place");
        }
        return place;
    }
}
