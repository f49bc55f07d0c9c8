// Stand-in for the SDK's Result getOrDefault.
package z1;

public final class i0_2 {
    public static Object f(L2.y0_2 r, Object dflt) {
        return r instanceof L2.n1_2 ? ((L2.n1_2) r).a : dflt;
    }
}
