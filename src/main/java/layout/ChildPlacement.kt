/*
 * Places a measured child inside a box of the given size, using the alignment to compute the
 * child's offset.
 */
package layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import s0.I
import s0.X_2

object ChildPlacement {
    @Suppress("UNUSED_PARAMETER")
    fun place(
        scope: X_2, placeable: Placeable, measurable: I, layoutDirection: LayoutDirection,
        width: Int, height: Int, alignment: Alignment
    ) {
        // Example: Center alignment with a 20x10 child in a 100x50 box gives offset (40, 20).
        val position = alignment.align(IntSize(placeable.width, placeable.height), IntSize(width, height), layoutDirection)
        // place can only be called with a placement-scope receiver, which scope provides here.
        with(scope) { placeable.place(position) }
    }
}
