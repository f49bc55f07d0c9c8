// Stands in for the HTTP client's multipart media types.
package app.support;

public final class MultipartTypes {
    public static final String MIXED = "multipart/mixed";

    private MultipartTypes() {
    }
}
