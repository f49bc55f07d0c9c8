// Stands in for a mutable int holder (a box width or height).
package J1;

public final class k_2 {
    public int m;

    public k_2(int m) {
        this.m = m;
    }
}
