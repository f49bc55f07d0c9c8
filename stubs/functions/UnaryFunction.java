// Stand-in for kotlin's (Any?) -> Any? function type.
package functions;

public interface UnaryFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
