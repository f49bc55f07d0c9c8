// Stands in for the UI toolkit's packed start/end text range.
package text;

public final class TextRange {
    public static final long ZERO = 0L;
    public static final int MARKER = 0;
    public final long packed;

    public TextRange(long packed) {
        this.packed = packed;
    }

    public static String describe(long packed) {
        return "TextRange(" + (int) (packed >> 32) + ", " + (int) packed + ")";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextRange && ((TextRange) o).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return describe(packed);
    }
}
