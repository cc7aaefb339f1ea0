/*
 * Contract for turning a divider's full offset into the share that one item side receives.
 */
package app.divider3

import com.fondesa.recyclerviewdivider.Divider
import com.fondesa.recyclerviewdivider.Grid
import com.fondesa.recyclerviewdivider.Side

interface DividerOffsetCalculator {
    fun getDividerOffset(parent: Grid, item: Divider, dividerSide: Side, offset: Int): Int
}
