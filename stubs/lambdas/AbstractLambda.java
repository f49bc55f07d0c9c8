// Stand-in for kotlin.jvm.internal.Lambda.
package lambdas;

public abstract class AbstractLambda extends kotlin.jvm.internal.Lambda<Object> {
    public AbstractLambda(int arity) {
        super(arity);
    }
}
