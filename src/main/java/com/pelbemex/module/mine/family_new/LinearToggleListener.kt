/*
 * Click handler that flips the isSelected state of a LinearLayout and then asks
 * FamilyJoinConditionActivity to refresh its join button. Every mode runs the same two steps.
 */
package com.pelbemex.module.mine.family_new

import android.view.View
import android.widget.LinearLayout

/**
 * 加入条件：LinearLayout 的 选中/取消 点击事件 listener
 * 三种 mode 的处理相同：切换选中状态后刷新按钮状态
 */
class LinearToggleListener(
    private val layout: LinearLayout,
    private val activity: FamilyJoinConditionActivity,
    private val mode: Int
) : (View) -> Unit {
    override operator fun invoke(it: View) {
        when (mode) {
            0 -> {
                layout.isSelected = !layout.isSelected
                // Called after the toggle, so the button check sees the new selection.
                activity.updateJoinButtonState()
            }
            1 -> {
                layout.isSelected = !layout.isSelected
                activity.updateJoinButtonState()
            }
            else -> {
                layout.isSelected = !layout.isSelected
                activity.updateJoinButtonState()
            }
        }
    }
}
