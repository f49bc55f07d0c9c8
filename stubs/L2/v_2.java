// Stand-in for the SDK client.
package L2;

public class v_2 {
    public final I1.c_2 a;
    public final k2_2 b;
    public final h2.C_2 c;
    public final I0.b_2 d;

    public v_2(I1.c_2 a, k2_2 b, h2.C_2 c, I0.b_2 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
