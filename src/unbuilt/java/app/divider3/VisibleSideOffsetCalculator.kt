package app.divider3

import com.fondesa.recyclerviewdivider.f
import com.fondesa.recyclerviewdivider.i_2
import com.fondesa.recyclerviewdivider.p_2

internal class VisibleSideOffsetCalculator(
    private val sideDividersVisible: Boolean,
) : DividerOffsetCalculator {
    override fun getDividerOffset(
        parent: i_2,
        item: f,
        dividerSide: p_2,
        offset: Int,
    ): Int {
        val sideDividersVisible = sideDividersVisible

        // Any of these four item flags returns the full offset, skipping the orientation and span
        // split below.
        if (item.f()
            || item.b()
            || item.e()
            || item.c()
        ) return offset

        val orientation = parent.b
        return when {
            // The leading side along the orientation gets no offset.
            (orientation.isVertical && dividerSide == p_2.TOP)
                    || (orientation.isHorizontal && dividerSide == p_2.START) -> 0
            // The trailing side along the orientation keeps the whole offset.
            (orientation.isVertical && dividerSide == p_2.BOTTOM)
                    || (orientation.isHorizontal && dividerSide == p_2.END) -> offset
            else -> {
                val index = when (dividerSide) {
                    p_2.START, p_2.TOP -> item.a()
                    // END and BOTTOM use the index one below the one START and TOP use, which
                    // moves their share by one span part.
                    p_2.END, p_2.BOTTOM -> item.a() - 1
                }
                // Cross-axis sides split offset by span; with offset 10 and spanCount 4, each part
                // is 2.5.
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
