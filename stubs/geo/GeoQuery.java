// Stand-in for geo.GeoQuery: a latitude/longitude pair.
package geo;

public final class GeoQuery {
    public final double latitude;
    public final double longitude;

    public GeoQuery(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
