/*
 * Click handler for the global rank tabs. Index 0 reapplies the stored period, and indexes 1, 2
 * and any other pick daily, weekly or monthly. The pager then moves to match.
 */
package com.pelbemex.module.mine.family_new

import android.view.View
import com.pelbemex.base.exts.LogHelper

class RankTabClickListener(val controller: GlobalRankTabController, val index: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (index) {
            0 -> {
                // When nothing has been stored yet, the daily period 1 is used.
                val day = controller.selectedDates[1] ?: 1
                LogHelper.logVerbose("my get date $day")
                controller.setTabSelected(day)
                controller.selectPagerIndex()
            }

            1 -> {
                controller.selectTab(1)
                controller.selectPagerIndex()
            }

            2 -> {
                controller.selectTab(2)
                controller.selectPagerIndex()
            }
            else -> {
                controller.selectTab(3)
                controller.selectPagerIndex()
            }
        }
    }
}
