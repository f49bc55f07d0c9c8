// Stand-in for the SDK's Ok result.
package L2;

public final class n1_2 extends y0_2 {
    public final Object a;

    public n1_2(Object a) {
        this.a = a;
    }
}
