// Stand-in for the SDK's second signal supplier, choosing its signal by index.
package h2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public class A_2 extends Lambda<Object> implements Function0<Object> {
    public final C_2 providers;
    public final int k;

    public A_2(C_2 providers, int k) {
        super(0);
        this.providers = providers;
        this.k = k;
    }

    @Override
    public Object invoke() {
        w_2[] table = {P_2.b, g_2.b, O_2.b, p_2.b, a0_2.b, b0_2.b, M_2.b, N_2.b, V_2.b, G.b, H.b};
        if (k < 0 || k >= table.length) {
            throw new IllegalArgumentException("k " + k);
        }
        return providers.signal(table[k]);
    }
}
