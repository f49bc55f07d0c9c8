/*
 * Holds the two StoreError instances that loadLocationState tells apart when reading state fails.
 */
package app.location;

public final class ActiveState extends StoreError {
    public static final ActiveState activeState = new ActiveState();
    public static final ActiveState inactiveState = new ActiveState();
}
