/*
 * A closed set of SensorSpec codes: zero for OK and a negative value for each of the four error
 * states. The private constructor allows no other instances.
 */
package app.location;

public final class Status extends SensorSpec {
    public static final Status OK = new Status(0);
    public static final Status UNAVAILABLE = new Status(-1);
    public static final Status DENIED = new Status(-2);
    public static final Status UNSUPPORTED = new Status(-3);
    public static final Status FAILED = new Status(-4);

    private Status(int code) {
        super(code);
    }
}
