// Stand-in for data-class hashCode folding.
package util;

public final class HashCodes {
    public static int combine(Object v, int acc, int mult) {
        return (acc + v.hashCode()) * mult;
    }
}
