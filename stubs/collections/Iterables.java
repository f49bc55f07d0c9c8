// Stand-in for kotlin.collections' collectionSizeOrDefault and flatten.
package collections;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Iterables {
    public static int sizeHint(Iterable it) {
        return it instanceof Collection ? ((Collection) it).size() : 10;
    }

    public static int sizeOrDefault(Iterable it) {
        return sizeHint(it);
    }

    public static List flatten(Iterable it) {
        return CollectionsKt.flatten(it);
    }
}
