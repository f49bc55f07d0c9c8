/*
 * A shared JsonKey whose name() and key() both return MetaValue.
 */
package app.location;

public final class MetaValue extends JsonKey {
    public static final MetaValue INSTANCE = new MetaValue();
}
