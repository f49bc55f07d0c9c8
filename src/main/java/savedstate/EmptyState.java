/*
 * A final, empty subclass of SavedStateBase whose package-private constructor limits creation to
 * the savedstate package.
 */
package savedstate;

public final class EmptyState extends SavedStateBase {
    EmptyState() {
        super();
    }
}
