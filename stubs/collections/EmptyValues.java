// Stand-in for kotlin.collections.emptyList().
package collections;

public final class EmptyValues {
    public static final java.util.List LIST = kotlin.collections.CollectionsKt.emptyList();
}
