// Stand-in for kotlin.jvm.functions.Function2.
package r3;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object o(Object a, Object b);

    @Override
    default Object invoke(Object a, Object b) {
        return o(a, b);
    }
}
