package app.location;

/**
 * Marks the default auth scheme of a request.
 */
public final class DefaultAuth {
    public static final DefaultAuth INSTANCE = new DefaultAuth();

    private DefaultAuth() {
    }
}
