// Stand-in for places.PlaceClient: reverse geocoding through android.location.Geocoder.
package places;

import android.location.Address;
import android.location.Geocoder;

import java.io.IOException;
import java.util.List;

public final class PlaceClient {
    private final Geocoder geocoder;

    public PlaceClient(Geocoder geocoder) {
        this.geocoder = geocoder;
    }

    @SuppressWarnings("deprecation")
    public Place placeAt(double latitude, double longitude) throws IOException {
        List<Address> found = geocoder.getFromLocation(latitude, longitude, 1);
        return found == null || found.isEmpty() ? null : new Place(found.get(0));
    }
}
