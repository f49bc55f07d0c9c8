/*
 * A base class that gives each subclass instance a fixed integer code.
 */
package app.location;

public abstract class SensorSpec {
    public final int code;

    protected SensorSpec(int code) {
        this.code = code;
    }
}
