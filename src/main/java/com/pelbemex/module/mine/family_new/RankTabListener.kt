/*
 * Click handler for the rank tabs driven by FamilyStartRankHelper. Indexes 0 to 2 make tab 1 to 3
 * current and reapply that tab's stored date. Indexes 3, 4 and any other apply selection 1, 2 or
 * 3. Every branch ends with syncRankPager.
 */
package com.pelbemex.module.mine.family_new

import android.view.View
import com.pelbemex.base.exts.LogHelper

class RankTabListener(val controller: FamilyStartRankHelper, val index: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (index) {
            0 -> {
                controller.currentTab = 1
                // Each tab keeps its own entry in selections, and a tab that has never been chosen
                // starts from 1.
                val date = controller.selections[1] ?: 1
                LogHelper.logVerbose("my get date $date")
                controller.selectFirstTab(date)
                controller.syncRankPager()
            }
            1 -> {
                controller.currentTab = 2
                val date = controller.selections[2] ?: 1
                controller.selectMiddleTab(date)
                controller.syncRankPager()
            }
            2 -> {
                controller.currentTab = 3
                val date = controller.selections[3] ?: 1
                controller.selectLastTab(date)
                controller.syncRankPager()
            }
            3 -> {
                controller.applySelection(1)
                controller.syncRankPager()
            }
            4 -> {
                controller.applySelection(2)
                controller.syncRankPager()
            }
            else -> {
                controller.applySelection(3)
                controller.syncRankPager()
            }
        }
    }
}
