/*
 * Four shared LookupError constants; because LookupError's constructor is package-private, new
 * values can only be made in this package.
 */
package app.location;

public final class LookupErrors {
    public static final LookupError notAllowed = new LookupError("notAllowed");
    public static final LookupError noGeocoder = new LookupError("noGeocoder");
    public static final LookupError noEntries = new LookupError("noEntries");
    public static final LookupError failed = new LookupError("failed");

    private LookupErrors() {
    }
}
