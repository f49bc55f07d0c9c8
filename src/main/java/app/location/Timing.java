/*
 * Wraps one long millisecond count in a final field.
 */
package app.location;

public final class Timing {
    public final long millis;

    public Timing(long millis) {
        this.millis = millis;
    }
}
