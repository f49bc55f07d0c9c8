// Stand-in for kotlin.collections.ArraysKt.asList.
package h3;

public final class m_2 {
    public static java.util.List e0(Object[] a) {
        return kotlin.collections.ArraysKt.asList(a);
    }
}
