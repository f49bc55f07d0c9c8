// Stand-in for the SDK's stack-frame-to-text lambda.
package L2;

public final class q1_2 extends kotlin.jvm.internal.Lambda<Object> implements r3.c_2 {
    public static final q1_2 m = new q1_2();

    private q1_2() {
        super(1);
    }

    @Override
    public Object p(Object frame) {
        return String.valueOf(frame);
    }
}
