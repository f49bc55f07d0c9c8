// Stands in for the UI toolkit's placement scope of a layout node.
package s0;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

public class X_2 extends Placeable.PlacementScope {
    private final int parentWidth;
    private final LayoutDirection parentLayoutDirection;

    public X_2(int parentWidth, LayoutDirection parentLayoutDirection) {
        this.parentWidth = parentWidth;
        this.parentLayoutDirection = parentLayoutDirection;
    }

    @Override
    protected int getParentWidth() {
        return parentWidth;
    }

    @Override
    protected LayoutDirection getParentLayoutDirection() {
        return parentLayoutDirection;
    }
}
