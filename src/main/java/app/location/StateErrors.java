/*
 * The two shared StateError values, unavailable and failed.
 */
package app.location;

public final class StateErrors {
    public static final StateError unavailable = new StateError("unavailable");
    public static final StateError failed = new StateError("failed");

    private StateErrors() {
    }
}
