/*
 * Immutable pair of a LocationConfig and a Mode, both set once in the constructor.
 */
package app.location;

import common.Mode;

public final class LocationRequest {

    public final LocationConfig settings;

    public final Mode status;

    public LocationRequest(LocationConfig settings, Mode status) {
        this.settings = settings;
        this.status = status;
    }
}
