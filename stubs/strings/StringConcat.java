// Stand-in for an R8 string-concatenation outline.
package strings;

public final class StringConcat {
    public static String concat(String a, int b, String c, int d) {
        return a + b + c + d;
    }
}
