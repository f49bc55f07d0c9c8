/*
 * A shared JsonKey whose name() and key() both return IdParam.
 */
package app.location;

public final class IdParam extends JsonKey {
    public static final IdParam INSTANCE = new IdParam();
}
