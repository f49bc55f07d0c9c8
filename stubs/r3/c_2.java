// Stand-in for kotlin.jvm.functions.Function1.
package r3;

public interface c_2 extends functions.OneArgFunction, functions.UnaryFunction {
    Object p(Object v);

    @Override
    default Object invoke(Object v) {
        return p(v);
    }
}
