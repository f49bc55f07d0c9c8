/*
 * Provides a shared JsonKey instance through INSTANCE.
 */
package app.location;

public final class NoData extends JsonKey {
    public static final NoData INSTANCE = new NoData();
}
