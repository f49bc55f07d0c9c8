// Stand-in for kotlin's () -> Any? function type.
package functions;

public interface NoArgFunction extends kotlin.jvm.functions.Function0<Object> {
}
