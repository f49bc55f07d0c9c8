// Stand-in for kotlin.jvm.functions.Function3.
package r3;

public interface f extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object m(Object a, Object b, Object c);

    @Override
    default Object invoke(Object a, Object b, Object c) {
        return m(a, b, c);
    }
}
