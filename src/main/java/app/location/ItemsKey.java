/*
 * A shared JsonKey whose name() and key() both return ItemsKey.
 */
package app.location;

public final class ItemsKey extends JsonKey {
    public static final ItemsKey INSTANCE = new ItemsKey();
}
