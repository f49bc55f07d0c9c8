/*
 * A shared JsonKey whose name() and key() both return PairParam.
 */
package app.location;

public final class PairParam extends JsonKey {
    public static final PairParam INSTANCE = new PairParam();
}
