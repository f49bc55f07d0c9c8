/*
 * JsonKey subtype with no members of its own, shared through INSTANCE.
 */
package app.location;

public final class TimestampKey extends JsonKey {
    public static final TimestampKey INSTANCE = new TimestampKey();
}
