// Stand-in for places.Place: a resolved address.
package places;

import android.location.Address;

public final class Place {
    public final Address address;

    public Place(Address address) {
        this.address = address;
    }
}
