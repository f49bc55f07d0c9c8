// Stands in for the UI toolkit's measure scope.
package s0;

import androidx.compose.ui.unit.LayoutDirection;

public interface L_2 {
    LayoutDirection getLayoutDirection();
}
