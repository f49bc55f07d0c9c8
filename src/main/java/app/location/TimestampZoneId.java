package app.location;

/**
 * The time zone timestamps are parsed in.
 */
public final class TimestampZoneId {
    public static final TimestampZoneId INSTANCE = new TimestampZoneId();

    private TimestampZoneId() {
    }

    public String getValue() {
        return "UTC";
    }
}
