/*
 * JsonKey subclass exposing one shared instance through the static INSTANCE field.
 */
package app.location;

public final class LatitudeKey extends JsonKey {
    public static final LatitudeKey INSTANCE = new LatitudeKey();
}
