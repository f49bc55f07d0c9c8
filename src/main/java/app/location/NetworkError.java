/*
 * JsonKey subclass whose shared instance lives in the static INSTANCE field.
 */
package app.location;

public final class NetworkError extends JsonKey {
    public static final NetworkError INSTANCE = new NetworkError();
}
