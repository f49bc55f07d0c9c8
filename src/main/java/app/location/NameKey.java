/*
 * A shared JsonKey whose name() and key() both return NameKey.
 */
package app.location;

public final class NameKey extends JsonKey {
    public static final NameKey INSTANCE = new NameKey();
}
