/*
 * Computes how many pixels of a divider one item in a row of spanCount spans gets on a given side,
 * so that the shares of neighbouring items combine into whole dividers.
 */
package app.divider3

import com.fondesa.recyclerviewdivider.Side
import kotlin.math.roundToInt

internal object DividerPositionCalculator {
    @Suppress("MemberVisibilityCanBePrivate")
    fun computeDividerPosition(
        dividerSide: Side,
        dividerSize: Int,
        spanCount: Int,
        index: Int,
        sideDividersVisible: Boolean,
    ): Int {
        // Each span's share of the divider, for example a size of 3 over 2 spans gives 1.5.
        val dividerPart = dividerSize.toFloat() / spanCount

        // When side dividers are visible, START and TOP get part*(spanCount-index) and END and
        // BOTTOM get part*(index+1). When hidden, START and TOP get part*index and END and BOTTOM
        // get part*(spanCount-1-index).
        val position: Float = when (dividerSide) {
            Side.END -> when {
                sideDividersVisible -> (dividerPart * (spanCount + 1)) - (dividerPart * (spanCount - index))
                else -> (dividerPart * (spanCount - 1)) - (dividerPart * index)
            }

            Side.START -> when {
                sideDividersVisible -> dividerPart * (spanCount - index)
                else -> dividerPart * index
            }

            Side.TOP -> when {
                sideDividersVisible -> dividerPart * (spanCount - index)
                else -> dividerPart * index
            }

            Side.BOTTOM -> when {
                sideDividersVisible -> (dividerPart * (spanCount + 1)) - (dividerPart * (spanCount - index))
                else -> (dividerPart * (spanCount - 1)) - (dividerPart * index)
            }
        }

        val value = position.toInt()
        // A value exactly halfway rounds down for TOP/START and up for BOTTOM/END.
        return when {
            // With a size of 3 and 2 spans, START at index 1 and END at index 0, both visible,
            // each give 1.5, which becomes 1 and 2.
            position.toDouble() == (((2 * value + 1).toFloat()) / 2).toDouble() ->
                when (dividerSide) {
                    Side.TOP, Side.START -> value
                    Side.BOTTOM, Side.END -> value + 1
                }

            else -> position.roundToInt()
        }

    }
}
