// Stand-in for the SDK's fingerprinter facade: builds the fingerprinter once.
package e2;

import kotlin.LazyKt;

public class c_2 {
    public final Object c;

    public c_2(h2.C_2 providers) {
        c = LazyKt.lazy(() -> {
            try {
                return new g3.h_2(new h_2(providers));
            } catch (Throwable t) {
                return new g3.h_2(e3.i_2.s(t));
            }
        });
    }
}
