/*
 * JsonKey subclass reached through its static shared INSTANCE.
 */
package app.location;

public final class ServiceDisabled extends JsonKey {
    public static final ServiceDisabled INSTANCE = new ServiceDisabled();
}
