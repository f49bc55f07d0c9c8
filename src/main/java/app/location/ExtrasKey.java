/*
 * A shared JsonKey whose name() and key() both return ExtrasKey.
 */
package app.location;

public final class ExtrasKey extends JsonKey {
    public static final ExtrasKey INSTANCE = new ExtrasKey();
}
