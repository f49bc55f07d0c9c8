/*
 * Each field is a Report with its own status. ServiceInitializer kind 1 builds this object, and
 * kind 0 reads the four statuses into a map.
 */
package app.location;

/**
 * The four reports of a LocationService, built once.
 */
public final class LocationResult {
    public final Report settings;
    public final Report addresses;
    public final Report nearby;
    public final Report state;

    public LocationResult(Report settings, Report addresses, Report nearby, Report state) {
        this.settings = settings;
        this.addresses = addresses;
        this.nearby = nearby;
        this.state = state;
    }
}
