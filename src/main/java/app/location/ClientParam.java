/*
 * A shared JsonKey whose name() and key() both return ClientParam.
 */
package app.location;

public final class ClientParam extends JsonKey {
    public static final ClientParam INSTANCE = new ClientParam();
}
