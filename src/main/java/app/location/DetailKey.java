/*
 * A shared JsonKey whose name() and key() both return DetailKey.
 */
package app.location;

public final class DetailKey extends JsonKey {
    public static final DetailKey INSTANCE = new DetailKey();
}
