/*
 * Runs a provider fetch as a no-argument function. The Store's source is cast to Provider and
 * fetched while holding the Store's monitor, and the resulting Outcome is turned into either a
 * return value or a thrown exception.
 */
package app.location;

import kotlin.jvm.functions.Function0;

import providers.Provider;

/**
 * Kind 0 reads the store's provider under the store's lock; a Failure is thrown.
 */
public final class StoreCall implements Function0<Object> {
    public final int kind;
    public final Store store;

    public StoreCall(int kind, Store store) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public Object invoke() {
        // Only kind 0 has a body; any other kind throws before the lock is taken.
        if (kind != 0) {
            throw new IllegalArgumentException("kind " + kind);
        }
        Outcome result;
        // Only the fetch runs inside the lock; the unwrapping and throwing below happen after the
        // monitor is released.
        synchronized (store) {
            result = ((Provider) store.source).fetch();
        }
        if (result instanceof Failure) {
            Object error = ((Failure) result).error;
            if (error instanceof RuntimeException) {
                throw (RuntimeException) error;
            }
            if (error instanceof Error) {
                throw (Error) error;
            }
            // Other errors are wrapped. For example, a Failure whose error is the string timeout
            // throws IllegalStateException with message timeout and no cause.
            throw new IllegalStateException(String.valueOf(error), error instanceof Throwable ? (Throwable) error : null);
        }
        return ((Success) result).value;
    }
}
