// Stand-in for the SDK's stack-frame-to-text lambda.
package L2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class q1_2 extends Lambda<Object> implements Function1<Object, Object> {
    public static final q1_2 m = new q1_2();

    private q1_2() {
        super(1);
    }

    @Override
    public Object invoke(Object frame) {
        return String.valueOf(frame);
    }
}
