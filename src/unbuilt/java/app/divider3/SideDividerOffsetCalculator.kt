package app.divider3

import com.fondesa.recyclerviewdivider.Side
import com.fondesa.recyclerviewdivider.q_2
import com.fondesa.recyclerviewdivider.r_2
import com.fondesa.recyclerviewdivider.t

internal class SideDividerOffsetCalculator(
    private val sideDividersVisible: Boolean,
) {
    fun computeOffset(
        parent: t,
        item: r_2,
        dividerSide: Side,
        offset: Int
    ): Int {
        // type lists the sides q_2.a reports for this item; only those count as side dividers.
        val type = q_2.a(parent, item)
        val cd = type.contains(dividerSide) && sideDividersVisible
        val isSide = type.contains(dividerSide)
        // Visible side dividers keep the whole offset, hidden ones get none.
        if (cd) {
            return offset
        }
        if (isSide) {
            return 0
        }
        val orientation = parent.b
        // The leading side along the orientation gets no offset.
        if ((orientation.isVertical && dividerSide == Side.TOP) || (orientation.isHorizontal && dividerSide == Side.START)) {
            return 0
        }
        // The trailing side along the orientation keeps the whole offset.
        if ((orientation.isVertical && dividerSide == Side.BOTTOM) || (orientation.isHorizontal && dividerSide == Side.END)) {
            return offset
        }
        // item.a is passed as the index for every side, with no shift for END or BOTTOM as
        // VisibleSideOffsetCalculator applies.
        return DividerPositionCalculator.computeDividerPosition(
            dividerSide,
            offset,
            parent.a,
            item.a,
            sideDividersVisible
        )
    }

}
