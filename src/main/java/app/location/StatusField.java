/*
 * A shared JsonKey whose name() and key() both return StatusField.
 */
package app.location;

public final class StatusField extends JsonKey {
    public static final StatusField INSTANCE = new StatusField();
}
