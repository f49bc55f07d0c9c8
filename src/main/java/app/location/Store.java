package app.location;

/**
 * Holds a source; its monitor is the lock for reads of that source.
 */
public final class Store {
    public final Object source;

    public Store(Object source) {
        this.source = source;
    }
}
