// Stand-in for the SDK's four signal groups.
package L1;

import java.util.ArrayList;
import java.util.List;

import h2.C_2;
import h2.w_2;
import h2.x_2;

public final class p_2 {
    public static final w_2[][] GROUPS = {
            {h2.K_2.b, h2.L_2.b, h2.c0_2.b, h2.b0_2.b, h2.M_2.b, h2.N_2.b, h2.V_2.b, h2.G.b, h2.H.b, h2.i_2.b, h2.h_2.b, h2.j_2.b},
            {h2.E_2.b, h2.a_2.b, h2.l_2.b, h2.v_2.b, h2.e_2.b, h2.T_2.b, h2.J_2.b, h2.r_2.b, h2.k_2.b, h2.U_2.b, h2.f.b, h2.W_2.b},
            {h2.c_2.b, h2.q_2.b, h2.F_2.b, h2.e0_2.b, h2.f0_2.b, h2.m_2.b, h2.b_2.b, h2.o_2.b, h2.Q_2.b, h2.d0_2.b, h2.d_2.b, h2.n_2.b},
            {h2.t_2.b, h2.D_2.b, h2.S_2.b, h2.Y_2.b, h2.X_2.b, h2.Z_2.b, h2.I.b, h2.u_2.b, h2.P_2.b, h2.g_2.b, h2.O_2.b, h2.p_2.b, h2.a0_2.b}};

    public static List P(C_2 p, e2.b_2 v, j2.a_2 s) {
        return group(0, p, v, s);
    }

    public static List S(C_2 p, e2.b_2 v, j2.a_2 s) {
        return group(1, p, v, s);
    }

    public static List N(C_2 p, e2.b_2 v, j2.a_2 s) {
        return group(2, p, v, s);
    }

    public static List Q(C_2 p, e2.b_2 v, j2.a_2 s) {
        return group(3, p, v, s);
    }

    private static List group(int g, C_2 p, e2.b_2 v, j2.a_2 s) {
        List<x_2> out = new ArrayList<>();
        for (w_2 info : GROUPS[g]) {
            x_2 x = P1.e0_2.c(v, s, info, () -> p.signal(info));
            if (x != null) {
                out.add(x);
            }
        }
        return out;
    }
}
