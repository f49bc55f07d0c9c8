// Stand-in for kotlinx.coroutines' launch and kotlin.Result's createFailure.
package e3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class i_2 {
    public static Job H(CoroutineScope scope, CoroutineContext ctx, int start, Function2 block, int defaults) {
        CoroutineContext c = (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : ctx;
        CoroutineStart s = (defaults & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> wrapper =
                (sc, co) -> block.invoke(sc, co);
        return BuildersKt.launch(scope, c, s, wrapper);
    }

    public static Object s(Throwable t) {
        return new g3.g_2(t);
    }

    public static L2.y0_2 f(L2.y0_2 r) {
        return r instanceof L2.n1_2 && ((L2.n1_2) r).a instanceof L2.y0_2 ? (L2.y0_2) ((L2.n1_2) r).a : r;
    }

    public static L2.y0_2 g(Object r) {
        return r instanceof g3.g_2 ? new L2.t2_2(((g3.g_2) r).a) : new L2.n1_2(r);
    }
}
