// Stand-in for kotlin.jvm.internal.Intrinsics (and lazy(NONE) { .. }).
package util;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static void notNull(Object v) {
        Intrinsics.checkNotNull(v);
    }

    public static void notNullExpressionValue(Object v, String expression) {
        Intrinsics.checkNotNullExpressionValue(v, expression);
    }

    public static void notNullParameter(Object v, String name) {
        Intrinsics.checkNotNullParameter(v, name);
    }

    public static void checkParameterNotNull(Object v, String name) {
        Intrinsics.checkNotNullParameter(v, name);
    }

    public static Lazy addListener(Function0 initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }
}
