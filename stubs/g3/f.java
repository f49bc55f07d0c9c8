// Stand-in for kotlin.Pair.
package g3;

import java.util.Objects;

public final class f implements java.io.Serializable {
    public final Object l;
    public final Object m;

    public f(Object first, Object second) {
        this.l = first;
        this.m = second;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof f && Objects.equals(l, ((f) o).l) && Objects.equals(m, ((f) o).m);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(l) * 31 + Objects.hashCode(m);
    }

    @Override
    public String toString() {
        return "(" + l + ", " + m + ")";
    }
}
