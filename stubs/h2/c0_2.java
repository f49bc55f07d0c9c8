// Stand-in for one of the SDK's device signals.
package h2;

public class c0_2 {
    public static final w_2 b = new w_2("c0_2", e2.b_2.V_1, null, j2.a_2.STABLE);
}
