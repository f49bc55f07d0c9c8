// Stand-in for the device values of one SDK call.
package L2;

import java.util.List;

public class r2_2 {
    public final List a;

    public r2_2(List a) {
        this.a = a;
    }
}
