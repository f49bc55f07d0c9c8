// Stand-in for kotlin's () -> Any? function type.
package lambdas;

public interface Computable extends kotlin.jvm.functions.Function0<Object> {
    Object compute();

    @Override
    default Object invoke() {
        return compute();
    }
}
