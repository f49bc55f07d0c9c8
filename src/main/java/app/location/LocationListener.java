/*
 * Receives a Location, a Place or a text through three overloads.
 */
package app.location;

import android.location.Location;

import places.Place;

public interface LocationListener {
    void accept(Location location);

    void accept(Place place);

    void accept(String text);
}
