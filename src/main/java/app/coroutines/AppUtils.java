/*
 * Static helpers that let Java callers use Kotlin runtime functions: equality and null checks
 * through Intrinsics, list building, and a one-entry map from a ValuePair. Result wrapping and
 * unwrapping are handed on to other helpers.
 */
package app.coroutines;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.tuple.ValuePair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AppUtils {
    private AppUtils() {
    }

    public static Object createFailureResult(Throwable t) {
        return e3.i_2.s(t);
    }

    public static Object unwrapNestedResult(Object r) {
        return J0.j_2.w(r);
    }

    public static Map pairToSingletonMap(ValuePair p) {
        // Collections.singletonMap returns an immutable map, and it keeps a null first or second
        // value as it is.
        return Collections.singletonMap(p.first, p.second);
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static List asList(Object[] a) {
        // Produces a List of the array's elements in their original order.
        return CollectionsKt.listOf(a);
    }

    public static void checkNotNull(Object v) {
        // Throws when v is null and does nothing otherwise.
        Intrinsics.checkNotNull(v);
    }

    public static List singletonList(Object v) {
        return Collections.singletonList(v);
    }
}
