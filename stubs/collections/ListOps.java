// Stand-in for kotlin.collections.CollectionsKt.toList.
package collections;

public final class ListOps {
    public static java.util.List toList(Iterable it) {
        return kotlin.collections.CollectionsKt.toList(it);
    }
}
