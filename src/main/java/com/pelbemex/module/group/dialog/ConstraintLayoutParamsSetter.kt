/*
 * Applies one of five sizing presets, taken from the given MagicBoxWinDialogBuilder, to a
 * ConstraintLayout.LayoutParams, chosen by state.
 */
package com.pelbemex.module.group.dialog

import androidx.constraintlayout.widget.ConstraintLayout

class ConstraintLayoutParamsSetter(
    private val outer: MagicBoxWinDialogBuilder,
    private val state: Int
) : (ConstraintLayout.LayoutParams) -> Unit {
    override fun invoke(layoutParams: ConstraintLayout.LayoutParams) {
        // States 0 to 3 each have their own preset, and any other value uses the else preset.
        // State 3 changes only the height, and state 0 changes only the width.
        when (state) {
            0 -> {
                layoutParams.width = outer.contentWidth
            }

            1 -> {
                layoutParams.width = outer.contentHeight
                layoutParams.topMargin = outer.padding
            }

            2 -> {
                layoutParams.width = outer.rewardItemWidth
                layoutParams.topMargin = outer.chestOffset
            }

            3 -> {
                layoutParams.height = outer.itemSpacing
            }

            else -> {
                layoutParams.width = outer.rewardItemHeight
                layoutParams.topMargin = outer.cornerRadius
            }
        }
    }
}
