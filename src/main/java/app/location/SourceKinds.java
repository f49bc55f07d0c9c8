/*
 * Seven distinct SourceKind tokens named by their order. SourceKind has no fields and does not
 * override equals, so the tokens differ only by identity.
 */
package app.location;

public final class SourceKinds {
    public static final SourceKind first = new SourceKind();
    public static final SourceKind second = new SourceKind();
    public static final SourceKind third = new SourceKind();
    public static final SourceKind fourth = new SourceKind();
    public static final SourceKind fifth = new SourceKind();
    public static final SourceKind sixth = new SourceKind();
    public static final SourceKind seventh = new SourceKind();

    private SourceKinds() {
    }
}
