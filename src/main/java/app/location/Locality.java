/*
 * Immutable holder for a single name string, set once by the constructor.
 */
package app.location;

public final class Locality {

    public final String name;

    public Locality(String name) {
        this.name = name;
    }
}
