/*
 * Stateless abstract base; only subclasses or same-package code can construct it.
 */
package app.location;

public abstract class StoreError {
    protected StoreError() {
    }
}
