/*
 * A placement callback: when invoked with a scope, it places each measured child by passing the
 * child, its matching entry in children, the layout direction and the arrangement and alignment
 * settings to ChildPlacement.place.
 */
package layout

import J1.k_2

import androidx.compose.ui.layout.Placeable

import s0.I
import s0.L_2
import s0.X_2

internal class PlaceChildrenLambda(
    private val placeables: Array<Placeable>,
    private val children: List<I>,
    private val measurePolicy: L_2,
    private val horizontalArrangement: k_2,
    private val verticalArrangement: k_2,
    private val density: PlacementPolicy
) : (X_2) -> Unit {
    override fun invoke(scope: X_2) {
        placeables.forEachIndexed { index, placeable ->
            val childMeasurable = children[index]
            ChildPlacement.place(
                scope, placeable, childMeasurable,
                measurePolicy.layoutDirection,
                horizontalArrangement.m,
                verticalArrangement.m,
                density.alignment
            )
        }
    }
}
