/*
 * Sets a ConstraintLayout width from one of four preset dimensions, chosen first by the
 * constructor's type and then by the adapter's viewType, with each value truncated to an Int by
 * toInt.
 */
package app.click

import androidx.constraintlayout.widget.ConstraintLayout
import app.pelnovel.DimensionValues
import com.pelbemex.module.group.dialog.adapter.BSMagicBoxRewardNewAdapter

/**
 * @Description: MagicBoxWidthSetter
 */
class MagicBoxWidthSetter(
    private val adapter: BSMagicBoxRewardNewAdapter,
    /**
     * 类型，0 与其余取值使用不同的宽度组
     */
    private val type: Int
) : (ConstraintLayout.LayoutParams) -> Unit {

    override fun invoke(layoutParams: ConstraintLayout.LayoutParams) {
        // Type 0 uses the primary width pair and any other type the alternate pair; within each,
        // viewType 0 picks the zero width, else the other, and viewType is read again on each
        // call.
        when (type) {
            0 -> {
                layoutParams.width = when (adapter.viewType) {
                    0 ->
                        DimensionValues.widthTypeZero.value.toInt()

                    else -> DimensionValues.widthTypeOther.value.toInt()
                }
            }

            else -> {
                layoutParams.width = when (adapter.viewType) {
                    0 ->
                        DimensionValues.widthTypeZeroAlt.value.toInt()

                    else -> DimensionValues.widthTypeOtherAlt.value.toInt()
                }
            }
        }
    }
}
