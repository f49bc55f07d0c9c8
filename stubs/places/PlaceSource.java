// Stand-in for places.PlaceSource: the last known position of one location provider.
package places;

import android.location.Location;
import android.location.LocationManager;

import geo.GeoQuery;

public final class PlaceSource {
    private final LocationManager manager;
    private final String provider;

    public PlaceSource(LocationManager manager, String provider) {
        this.manager = manager;
        this.provider = provider;
    }

    public GeoQuery current() {
        Location l = manager.getLastKnownLocation(provider);
        return l == null ? null : new GeoQuery(l.getLatitude(), l.getLongitude());
    }
}
