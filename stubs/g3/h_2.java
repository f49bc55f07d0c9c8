// Stand-in for a boxed kotlin.Result.
package g3;

import java.util.Objects;

public class h_2 {
    public final Object l;

    public h_2(Object l) {
        this.l = l;
    }

    public static Throwable a(Object r) {
        return r instanceof g_2 ? ((g_2) r).a : null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof h_2 && Objects.equals(l, ((h_2) o).l);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(l);
    }
}
