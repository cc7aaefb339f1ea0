/*
 * Gives the offset that one side of a grid item receives. In four item cases the offset passes
 * through unchanged, the leading side along the orientation gets none, and the trailing side gets
 * all of it. Cross-axis sides get a share from DividerPositionCalculator, using the constructor's
 * visibility flag.
 */
package app.divider3

import com.fondesa.recyclerviewdivider.Divider
import com.fondesa.recyclerviewdivider.Grid
import com.fondesa.recyclerviewdivider.Side

internal class VisibleSideOffsetCalculator(
    private val sideDividersVisible: Boolean,
) : DividerOffsetCalculator {
    override fun getDividerOffset(
        parent: Grid,
        item: Divider,
        dividerSide: Side,
        offset: Int,
    ): Int {
        val sideDividersVisible = sideDividersVisible

        // If any of these four item checks holds, the offset is returned untouched, before any
        // orientation rule applies.
        if (item.f()
            || item.b()
            || item.e()
            || item.c()
        ) return offset

        val orientation = parent.b
        return when {
            // The leading side along the orientation gets no offset.
            (orientation.isVertical && dividerSide == Side.TOP)
                    || (orientation.isHorizontal && dividerSide == Side.START) -> 0
            // The trailing side along the orientation keeps the whole offset.
            (orientation.isVertical && dividerSide == Side.BOTTOM)
                    || (orientation.isHorizontal && dividerSide == Side.END) -> offset
            else -> {
                val index = when (dividerSide) {
                    Side.START, Side.TOP -> item.a()
                    Side.END, Side.BOTTOM -> item.a() - 1
                }
                // The offset serves as the whole divider size and parent.a as the span count.
                DividerPositionCalculator.computeDividerPosition(
                    dividerSide = dividerSide,
                    dividerSize = offset,
                    spanCount = parent.a,
                    index = index,
                    sideDividersVisible = sideDividersVisible,
                )
            }
        }
    }
}
