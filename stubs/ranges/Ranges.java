// Stand-in for kotlin.ranges.coerceIn and kotlin.Result.getOrDefault.
package ranges;

public final class Ranges {
    public static int coerceIn(int v, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(v, min, max);
    }

    public static Object runBlocking(Object result, Object dflt) {
        return result instanceof g3.g_2 ? dflt : result;
    }
}
