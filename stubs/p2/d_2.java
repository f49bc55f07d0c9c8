// Stand-in for the SDK's identification error.
package p2;

public abstract class d_2 {
    public final String a;
    public final String b;

    protected d_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
