/*
 * An opaque token; the package-private constructor limits its creation to this package.
 */
package app.location;

public final class SourceKind {
    SourceKind() {
    }
}
