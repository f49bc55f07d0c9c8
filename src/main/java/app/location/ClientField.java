/*
 * A shared JsonKey whose name() and key() both return ClientField.
 */
package app.location;

public final class ClientField extends JsonKey {
    public static final ClientField INSTANCE = new ClientField();
}
