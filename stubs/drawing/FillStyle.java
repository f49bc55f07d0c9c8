// Stands in for the UI toolkit's fill draw style.
package drawing;

public final class FillStyle extends PaintStyle {
    public static final FillStyle instance = new FillStyle();

    private FillStyle() {}
}
