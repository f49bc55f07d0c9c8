/*
 * A shared JsonKey whose name() and key() both return MetaKey.
 */
package app.location;

public final class MetaKey extends JsonKey {
    public static final MetaKey INSTANCE = new MetaKey();
}
