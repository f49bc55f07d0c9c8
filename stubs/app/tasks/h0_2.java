// Stand-in for the SDK's kinded task lambda.
package app.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public class h0_2 extends Lambda<Object> implements Function0<Object> {
    public final Object captured;
    public final int kind;

    public h0_2(Object captured, int kind) {
        super(0);
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 8) {
            throw new IllegalStateException("kind " + kind);
        }
        ((u0.K_2) captured).a();
        return Unit.INSTANCE;
    }
}
