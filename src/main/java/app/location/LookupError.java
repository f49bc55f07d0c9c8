/*
 * A named error value whose toString returns its name.
 */
package app.location;

public final class LookupError {
    private final String name;

    LookupError(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
