// Stand-in for kotlin.jvm.internal.Lambda.
package s3;

public abstract class h_2 extends kotlin.jvm.internal.Lambda<Object> {
    public h_2(int arity) {
        super(arity);
    }
}
