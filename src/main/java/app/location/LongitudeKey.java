/*
 * JsonKey subclass with one shared instance held in INSTANCE.
 */
package app.location;

public final class LongitudeKey extends JsonKey {
    public static final LongitudeKey INSTANCE = new LongitudeKey();
}
