// Stand-in for an R8 string-building outline.
package A1;

public final class e_2 {
    public static String x(StringBuilder sb, String s, char c) {
        return sb.append(s).append(c).toString();
    }
}
