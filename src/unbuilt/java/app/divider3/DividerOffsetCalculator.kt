package app.divider3

import com.fondesa.recyclerviewdivider.f
import com.fondesa.recyclerviewdivider.i_2
import com.fondesa.recyclerviewdivider.p_2

/**
 * Returns how much of offset goes to dividerSide of item.
 */
interface DividerOffsetCalculator {
    fun getDividerOffset(parent: i_2, item: f, dividerSide: p_2, offset: Int): Int
}
