/*
 * Member-less JsonKey subtype, reached through its shared INSTANCE.
 */
package app.location;

public final class ValueField extends JsonKey {
    public static final ValueField INSTANCE = new ValueField();
}
