/*
 * Checks that PlaceChildrenLambda places each child by PlacementPolicy's alignment and the layout
 * direction, and that it throws when the child list is shorter than the placeable array. Box keeps
 * the offset it was last placed at, and place builds every argument and invokes the lambda once.
 */
package layout

import J1.k_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import org.junit.Assert.assertEquals
import org.junit.Test
import s0.I
import s0.L_2
import s0.X_2

class PlaceChildrenLambdaTest {
    private class Box(w: Int, h: Int) : Placeable() {
        var at: IntOffset? = null

        init {
            measuredSize = IntSize(w, h)
        }

        override fun placeAt(position: IntOffset, zIndex: Float, layerBlock: (GraphicsLayerScope.() -> Unit)?) {
            at = position
        }

        override fun get(alignmentLine: AlignmentLine): Int = AlignmentLine.Unspecified
    }

    private fun place(dir: LayoutDirection, alignment: Alignment, vararg ps: Box, children: Int = ps.size) {
        val scope = object : L_2 {
            override fun getLayoutDirection() = dir
        }
        PlaceChildrenLambda(arrayOf(*ps), List(children) { object : I {} }, scope, k_2(100), k_2(50), PlacementPolicy(alignment))
            .invoke(X_2(100, dir))
    }

    @Test
    fun placesEachChildByAlignmentAndDirection() {
        val a = Box(10, 20)
        val b = Box(30, 10)
        place(LayoutDirection.Ltr, Alignment.Center, a, b)
        // Centred in a 100 by 50 area, a (10 by 20) lands at ((100 - 10) / 2, (50 - 20) / 2) =
        // (45, 15), and b (30 by 10) lands at (35, 20).
        assertEquals(IntOffset(45, 15), a.at)
        assertEquals(IntOffset(35, 20), b.at)
        // In Rtl, TopStart is the right edge, so a moves to x = 100 - 10 = 90, replacing its
        // earlier offset.
        place(LayoutDirection.Rtl, Alignment.TopStart, a)
        assertEquals(IntOffset(90, 0), a.at)
    }

    @Test(expected = IndexOutOfBoundsException::class)
    fun fewerChildrenThanPlaceablesThrows() {
        place(LayoutDirection.Ltr, Alignment.Center, Box(1, 1), Box(1, 1), children = 1)
    }
}
