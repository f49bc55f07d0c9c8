// Stand-in for app.collect.ArrayUtils: array helpers.
package app.collect;

import java.util.Arrays;
import java.util.List;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static List asList(Object[] a) {
        return Arrays.asList(a);
    }
}
