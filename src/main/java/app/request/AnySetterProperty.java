/*
 * Wraps the MemberRef of a setter in one final field.
 */
package app.request;

import app.introspect.MemberRef;

public final class AnySetterProperty {
    public final MemberRef setter;

    public AnySetterProperty(MemberRef setter) {
        this.setter = setter;
    }
}
