// Stands in for the compiler's string-concatenation helper.
package text;

public final class Strings {
    private Strings() {}

    public static String finish(StringBuilder sb, int value, char end) {
        return sb.append(value).append(end).toString();
    }
}
