/*
 * Member-less JsonKey subtype with one shared INSTANCE, like the other key singletons.
 */
package app.location;

public final class ValuesKey extends JsonKey {
    public static final ValuesKey INSTANCE = new ValuesKey();
}
