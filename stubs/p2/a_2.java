// Stand-in for the SDK's unexpected-error kind of identification error.
package p2;

public class a_2 extends d_2 {
    public final int kind;

    public a_2(String requestId, String description, int defaultsMask, int kind) {
        super((defaultsMask & 1) != 0 ? "Unknown" : requestId, (defaultsMask & 2) != 0 ? "Unknown error" : description);
        this.kind = kind;
    }
}
