// Stand-in for kotlin.jvm.internal.Intrinsics and CollectionsKt.listOf.
package e3;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class h_2 {
    public static boolean g(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static void n(Object v, String name) {
        Intrinsics.checkNotNullParameter(v, name);
    }

    public static List I(Object[] items) {
        return CollectionsKt.listOf(items);
    }
}
