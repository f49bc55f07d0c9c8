package app.location;

/**
 * A computed value or an error; Success and Failure are its only subclasses.
 */
public abstract class Outcome<V, E> {
    Outcome() {
    }
}
