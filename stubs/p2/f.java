// Stand-in for the SDK's identification result.
package p2;

public class f {
    public final String a;
    public final String b;
    public final String c;

    public f(String requestId, String visitorId, String raw) {
        this.a = requestId;
        this.b = visitorId;
        this.c = raw;
    }
}
