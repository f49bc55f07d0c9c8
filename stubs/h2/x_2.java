// Stand-in for one collected SDK signal.
package h2;

public class x_2 {
    public final w_2 info;
    public final Object value;

    public x_2(w_2 info, Object value) {
        this.info = info;
        this.value = value;
    }
}
