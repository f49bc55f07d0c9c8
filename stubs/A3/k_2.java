// Stand-in for kotlin.text.StringsKt.split.
package A3;

public final class k_2 {
    public static java.util.List o0(CharSequence text, char[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }
}
