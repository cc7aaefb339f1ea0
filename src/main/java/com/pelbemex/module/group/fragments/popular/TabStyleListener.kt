/*
 * Restyles a tab's custom view when selection changes. The selected tab gets the selected state
 * and bold text in one color; an unselected tab loses that state and gets normal text in another
 * color. Safe calls skip tabs without a custom view or text view. Reselecting a tab changes
 * nothing.
 */
package com.pelbemex.module.group.fragments.popular

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import com.pelbemex.module.group.GroupViewIds
import com.google.android.material.tabs.TabLayout

class TabStyleListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val customView = tab?.customView
        val tabText: TextView? = customView?.findViewById(GroupViewIds.tab_text)
        customView?.isSelected = true
        tabText?.apply {
            setTextColor(Color.parseColor("#7A4900"))
            setTypeface(null, Typeface.BOLD)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val customView = tab?.customView
        val tabText: TextView? = customView?.findViewById(GroupViewIds.tab_text)
        customView?.isSelected = false
        tabText?.apply {
            setTextColor(Color.parseColor("#997C50")) // 未选中颜色
            setTypeface(null, Typeface.NORMAL)
        }
    }
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
