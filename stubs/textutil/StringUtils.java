// Stand-in for kotlin.text.StringsKt.substring(IntRange).
package textutil;

public final class StringUtils {
    public static String substring(String s, ranges.IndexRange r) {
        return s.substring(r.getFirst(), r.getLast() + 1);
    }
}
