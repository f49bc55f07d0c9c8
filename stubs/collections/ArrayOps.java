// Stand-in for kotlin.collections.ArraysKt.filterNotNull.
package collections;

public final class ArrayOps {
    public static java.util.List filterNotNull(Object[] a) {
        return kotlin.collections.ArraysKt.filterNotNull(a);
    }
}
