// Stand-in for kotlin.collections.CollectionsKt.flatten.
package h3;

public final class n_2 {
    public static java.util.List b0(Iterable lists) {
        return kotlin.collections.CollectionsKt.flatten(lists);
    }
}
