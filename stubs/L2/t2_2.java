// Stand-in for the SDK's Err result.
package L2;

public final class t2_2 extends y0_2 {
    public final Object a;

    public t2_2(Object a) {
        this.a = a;
    }
}
