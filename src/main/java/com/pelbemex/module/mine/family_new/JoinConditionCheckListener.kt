/*
 * Click handler for a join-condition option: mode 0 sets the activity's freeJoin to true, and any
 * other mode sets it to false. Both branches then put a check icon, 24 scaled units square, on the
 * given TextView. It goes on the left in RTL layouts and on the right otherwise, and then the
 * activity refreshes its join button.
 */
package com.pelbemex.module.mine.family_new

import android.view.View
import android.widget.TextView
import com.pelbemex.base.exts.getDrawableSafe
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.module.mine.DrawableRes2

/**
 * 加入条件：选项 TextView 的 点击事件 listener
 * mode=0：isFreeJoin 设为 true；其它：isFreeJoin 设为 false
 * 点击后 在该 TextView 上显示勾选图标（RTL 时在左侧，否则在右侧）
 */
class JoinConditionCheckListener(
    private val activity: FamilyJoinConditionActivity,
    private val textView: TextView,
    private val mode: Int
) : (View) -> Unit {
    override operator fun invoke(it: View) {
        when (mode) {
            0 -> {
                activity.freeJoin = true
                val drawable = getDrawableSafe(activity, DrawableRes2.ic_check_yes)
                val size = scaleWidth(24)
                // setCompoundDrawables uses these bounds as they are, so without them the icon
                // would have no size. A null drawable leaves that side empty.
                drawable?.setBounds(0, 0, size, size)
                if (isRtlLayout()) {
                    textView.setCompoundDrawables(drawable, null, null, null)
                } else {
                    textView.setCompoundDrawables(null, null, drawable, null)
                }
                // Called after freeJoin changes, so the button state reflects the new choice.
                activity.updateJoinButtonState()
            }
            else -> {
                activity.freeJoin = false
                val drawable = getDrawableSafe(activity, DrawableRes2.ic_check_yes)
                val size = scaleWidth(24)
                drawable?.setBounds(0, 0, size, size)
                if (isRtlLayout()) {
                    textView.setCompoundDrawables(drawable, null, null, null)
                } else {
                    textView.setCompoundDrawables(null, null, drawable, null)
                }
                activity.updateJoinButtonState()
            }
        }
    }
}
