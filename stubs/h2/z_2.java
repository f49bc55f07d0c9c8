// Stand-in for the SDK's first signal supplier, choosing its signal by index.
package h2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public class z_2 extends Lambda<Object> implements Function0<Object> {
    public final C_2 providers;
    public final int k;

    public z_2(C_2 providers, int k) {
        super(0);
        this.providers = providers;
        this.k = k;
    }

    @Override
    public Object invoke() {
        w_2[] table = {T_2.b, J_2.b, K_2.b, r_2.b, k_2.b, U_2.b, f.b, W_2.b, c_2.b, q_2.b, F_2.b, e0_2.b, f0_2.b, L_2.b, m_2.b, b_2.b, o_2.b, Q_2.b, d0_2.b, d_2.b, n_2.b, t_2.b, D_2.b, S_2.b, c0_2.b, Y_2.b, X_2.b, Z_2.b, I.b, u_2.b};
        if (k < 0 || k >= table.length) {
            throw new IllegalArgumentException("k " + k);
        }
        return providers.signal(table[k]);
    }
}
