// Stand-in for the SDK's network error.
package p2;

public class l_2 extends d_2 {
    public l_2() {
        super("Unknown", "Network error. Check your connection or the endpoint URL");
    }
}
