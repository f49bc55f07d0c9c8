// Stand-in for app.introspect.MethodRef: a reflected method.
package app.introspect;

import java.io.Serializable;
import java.lang.reflect.Method;

public final class MethodRef extends MemberRef implements Serializable {
    public MethodRef(Method method) {
        super(method);
    }
}
