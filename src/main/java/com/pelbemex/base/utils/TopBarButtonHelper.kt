/*
 * Re-lays out a QMUITopBar's buttons. It reads the bar's private left and right view lists by
 * reflection and rewrites each button's RelativeLayout rules. The first left button aligns to the
 * parent's start, and each later left one is placed after its predecessor. The first right button
 * aligns to the parent's end, and later ones sit before the view with id
 * ViewIds.topbar_right_button. Text buttons stop showing in all caps. The call returns without
 * changes if the root is null or its first child is not a QMUITopBar.
 */
package com.pelbemex.base.utils

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.ReflectUtils
import com.pelbemex.base.ViewIds
import com.qmuiteam.qmui.widget.QMUITopBar
import com.qmuiteam.qmui.widget.QMUITopBarLayout

object TopBarButtonHelper {
    @JvmStatic
    fun adjustTopBarButtons(rootView: QMUITopBarLayout?) {
        val topBar = rootView?.getChildAt(0) as? QMUITopBar ?: return

        val leftList = ReflectUtils.reflect(topBar).field("mLeftViewList").get<Any>() as ArrayList<View>
        leftList.forEachIndexed { index, item ->
            applyButtonLayoutRule((item), isLeft = true, isFirst = index == 0)
            // applyButtonLayoutRule gave later left buttons a START_OF rule. That rule is swapped
            // here for END_OF the previous button, so the left buttons run from start to end in
            // list order.
            if (index > 0) {
                val lp = item.layoutParams as RelativeLayout.LayoutParams
                lp.removeRule(RelativeLayout.START_OF)
                lp.addRule(RelativeLayout.END_OF, leftList[index - 1].id)
                item.layoutParams = lp
            }
            if (item is TextView) { item.isAllCaps = false }
        }

        val rightList = ReflectUtils.reflect(topBar).field("mRightViewList").get<Any>() as ArrayList<View>
        rightList.forEachIndexed { index, item ->
            applyButtonLayoutRule((item), isLeft = false, isFirst = index == 0)
            if (item is TextView) { item.isAllCaps = false }
        }
    }

    private fun applyButtonLayoutRule(button: View, isLeft: Boolean, isFirst: Boolean) {
        val lp = button.layoutParams as RelativeLayout.LayoutParams
        val rule = if (isLeft) {
            if (isFirst) RelativeLayout.ALIGN_PARENT_START else RelativeLayout.START_OF
        } else {
            if (isFirst) RelativeLayout.ALIGN_PARENT_END else RelativeLayout.START_OF
        }
        // The first button gets a parent-alignment rule with no anchor. Later buttons need an
        // anchor id.
        if (isFirst) {
            lp.addRule(rule)
        } else {
            lp.addRule(rule, ViewIds.topbar_right_button)
        }
        button.layoutParams = lp
    }
}
