// Stand-in for a value class toString.
package M2;

public final class b_2 {
    public static String b(Object v) {
        return String.valueOf(v);
    }
}
