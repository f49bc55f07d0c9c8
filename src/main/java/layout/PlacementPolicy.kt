/*
 * Wraps one Alignment in a read-only property.
 */
package layout

import androidx.compose.ui.Alignment

class PlacementPolicy(val alignment: Alignment)
