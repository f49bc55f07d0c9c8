package app.location;

/**
 * A report value with its status; key names the value when given, kind tags the report.
 */
public final class Report {
    public final String key;
    public final Object value;
    public final SensorSpec status;
    public final int kind;

    public Report(Object value, SensorSpec status, int kind) {
        this(null, value, status, kind);
    }

    public Report(String key, java.util.List value, SensorSpec status) {
        this(key, value, status, 0);
    }

    public Report(Object value, SensorSpec status) {
        this(null, value, status, 0);
    }

    private Report(String key, Object value, SensorSpec status, int kind) {
        this.key = key;
        this.value = value;
        this.status = status;
        this.kind = kind;
    }
}
