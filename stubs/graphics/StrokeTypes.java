// Stands in for the UI toolkit's stroke join and cap value-class equality.
package graphics;

public final class StrokeTypes {
    private StrokeTypes() {}

    public static boolean sameJoin(int a, int b) {
        return a == b;
    }

    public static boolean sameCap(int a, int b) {
        return a == b;
    }
}
