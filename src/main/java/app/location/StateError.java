/*
 * A named error value; toString returns the name it was built with.
 */
package app.location;

public final class StateError {
    private final String name;

    StateError(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
