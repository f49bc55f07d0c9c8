// Stand-in for the SDK's third signal supplier, choosing its signal by index.
package h2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public class y_2 extends Lambda<Object> implements Function0<Object> {
    public final C_2 providers;
    public final int k;

    public y_2(C_2 providers, int k) {
        super(0);
        this.providers = providers;
        this.k = k;
    }

    @Override
    public Object invoke() {
        w_2[] table = {i_2.b, h_2.b, j_2.b, E_2.b, a_2.b, l_2.b, v_2.b, e_2.b};
        if (k < 22 || k - 22 >= table.length) {
            throw new IllegalArgumentException("k " + k);
        }
        return providers.signal(table[k - 22]);
    }
}
