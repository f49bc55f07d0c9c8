// Stand-in for kotlin.NoWhenBranchMatchedException.
package U3;

public class u_2 extends kotlin.NoWhenBranchMatchedException {
    public u_2() {
    }
}
