/*
 * Function object applied to ConstraintLayout params that copies contentWidth and noTipHeight from
 * an UpgradeDialogBuilder into width and height. Both values of kind get identical assignments,
 * and each branch ends in Unit to match the function type.
 */
package com.pelbemex.base.dialog

import androidx.constraintlayout.widget.ConstraintLayout

class LayoutParamsSetter(private val dialogBuilder: UpgradeDialogBuilder, private val kind: Int) :
    (ConstraintLayout.LayoutParams) -> Unit {
    override fun invoke(v: ConstraintLayout.LayoutParams) = when (kind) {
        0 -> {
            with(v) {
                width = dialogBuilder.contentWidth
                height = dialogBuilder.noTipHeight
            }
            Unit
        }

        else -> {
            with(v) {
                width = dialogBuilder.contentWidth
                height = dialogBuilder.noTipHeight
            }
            Unit
        }
    }
}
