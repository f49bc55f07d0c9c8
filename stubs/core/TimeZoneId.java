// Stand-in for the timestamp parser's fallback zone constant.
package core;

public final class TimeZoneId {
    public static final TimeZoneId INSTANCE = new TimeZoneId();

    public String getValue() {
        return "UTC";
    }
}
