// Stand-in for kotlin.runCatching / Result flattening.
package J0;

import kotlin.jvm.functions.Function0;

public final class j_2 {
    public static Object w(Object r) {
        return r instanceof g3.h_2 ? ((g3.h_2) r).l : r;
    }

    public static Object m(Function0 block) {
        try {
            return block.invoke();
        } catch (Throwable t) {
            return e3.i_2.s(t);
        }
    }
}
