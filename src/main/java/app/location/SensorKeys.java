/*
 * String constants, each one the lower-case word after KEY_. Being compile-time constants, they
 * are inlined into the code that uses them. The private constructor keeps the class from being
 * instantiated.
 */
package app.location;

public final class SensorKeys {
    public static final String KEY_PREFS = "prefs";
    public static final String KEY_GEO = "geo";
    public static final String KEY_LOCATION = "location";
    public static final String KEY_DEVICE = "device";
    public static final String KEY_NETWORK = "network";
    public static final String KEY_SESSION = "session";
    public static final String KEY_CACHE = "cache";
    public static final String KEY_SENSOR = "sensor";
    public static final String KEY_TOKEN = "token";
    public static final String KEY_LOCALE = "locale";
    public static final String KEY_ACCOUNT = "account";

    private SensorKeys() {
    }
}
