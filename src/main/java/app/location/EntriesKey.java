/*
 * A shared JsonKey whose name() and key() both return EntriesKey.
 */
package app.location;

public final class EntriesKey extends JsonKey {
    public static final EntriesKey INSTANCE = new EntriesKey();
}
