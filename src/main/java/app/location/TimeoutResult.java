/*
 * JsonKey whose name keys each NearbyItem's timestamp in findNearbyLocations.
 */
package app.location;

public final class TimeoutResult extends JsonKey {
    public static final TimeoutResult INSTANCE = new TimeoutResult();
}
