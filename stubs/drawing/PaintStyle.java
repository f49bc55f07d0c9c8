// Stands in for the UI toolkit's draw style (fill or stroke).
package drawing;

public abstract class PaintStyle {
}
