// Stand-in for kotlin.jvm.functions.Function0.
package r3;

public interface a_2 extends functions.NoArgFunction, functions.NullaryFunction {
    Object d();

    @Override
    default Object invoke() {
        return d();
    }
}
