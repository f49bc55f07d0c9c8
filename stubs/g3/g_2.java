// Stand-in for kotlin.Result.Failure.
package g3;

import java.util.Objects;

public final class g_2 implements java.io.Serializable {
    public final Throwable a;

    public g_2(Throwable a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof g_2 && Objects.equals(a, ((g_2) o).a);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a);
    }

    @Override
    public String toString() {
        return "Failure(" + a + ")";
    }
}
