// Stand-in for the SDK's HTTP result.
package L2;

public class u_2 {
    public final byte[] a;
    public final p2.f d;
    public final p2.d_2 e;

    public u_2(byte[] a, p2.f d, p2.d_2 e) {
        this.a = a;
        this.d = d;
        this.e = e;
    }
}
