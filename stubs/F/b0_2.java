// Stand-in for the SDK's kinded comparator lambda.
package F;

import java.util.Comparator;
import java.util.List;

public class b0_2 implements Comparator<Object> {
    public final int kind;
    public final Object captured;

    public b0_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind != 2) {
            throw new IllegalStateException("kind " + kind);
        }
        return Integer.compare(rank(a), rank(b));
    }

    private int rank(Object signal) {
        List pairs = (List) captured;
        Object info = ((h2.x_2) signal).info;
        for (int i = 0; i < pairs.size(); i++) {
            if (((kotlin.Pair) pairs.get(i)).getFirst() == info) {
                return i;
            }
        }
        return Integer.MAX_VALUE;
    }
}
