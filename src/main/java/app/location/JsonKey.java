package app.location;

/**
 * A key singleton; its class name is the JSON field name.
 */
public abstract class JsonKey {
    protected JsonKey() {
    }

    public String name() {
        return getClass().getSimpleName();
    }

    public String key() {
        return name();
    }
}
