package app.location;

import org.json.JSONObject;

/**
 * The id is stored in the form JSONObject.wrap returns, and it is never null.
 */
public class LocationRecord {

    public final String key;

    public final SensorSpec mode;

    public final Object id;

    public LocationRecord(String key, Object id, SensorSpec mode) {
        this.key = key;
        this.mode = mode;
        // Values that JSONObject cannot wrap are stored as JSON null.
        Object wrapped = JSONObject.wrap(id);
        this.id = wrapped != null ? wrapped : JSONObject.NULL;
    }
}
