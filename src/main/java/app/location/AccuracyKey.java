/*
 * Shared JsonKey whose name() keys a TimedKey's index in loadLocationState and in the output of a
 * default-built BuilderNames.
 */
package app.location;

public final class AccuracyKey extends JsonKey {
    public static final AccuracyKey INSTANCE = new AccuracyKey();
}
