/*
 * Keeps the daily, weekly and monthly tab state of the global family rank screen and moves its
 * pager to match. The chosen period is stored as 1, 2 or 3 under key 1 of selectedDates. Tab
 * styling is written through viewBinding, which must be assigned before any styling call.
 * selectPagerIndex then reads the stored period back to pick the page.
 */
package com.pelbemex.module.mine.family_new

import android.graphics.Color
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.module.mine.ColorRes
import com.pelbemex.module.mine.DrawableRes
import com.pelbemex.module.mine.databinding.ActivityFamilyGlobalRankBinding
import com.pelbemex.module.mine.family_new.rank.ActivityBindingHolder

class GlobalRankTabController {
    /**
     * Stays null until it is assigned; while it is null, selectPagerIndex only computes the index.
     */
    var rankPagerAdapter: ActivityBindingHolder? = null
    val selectedDates = HashMap<Int, Int>()
    lateinit var viewBinding: ActivityFamilyGlobalRankBinding

    fun selectPagerIndex() {
        // Period 1, 2 or 3 maps to page 0, 1 or 2; a missing or other value falls back to page 0.
        val selectedIndex = if (selectedDates[1] == 1) {
            0
        } else if (selectedDates[1] == 2) {
            1
        } else if (selectedDates[1] == 3) {
            2
        } else {
            0
        }
        rankPagerAdapter?.let {
            LogHelper.logVerbose("get select index is $selectedIndex")
            it.binding.acAppRankVp2.setCurrentItem(selectedIndex, true)
        }
    }

    fun resetTabColors() {
        // Sets every tab back to white with no background, so only the newly chosen tab ends up
        // highlighted.
        viewBinding.flBgTitleDaily.background = null
        viewBinding.flBgTitleWeekly.background = null
        viewBinding.flBgTitleMonthly.background = null
        viewBinding.tvDaily.setTextColor(Color.parseColor("#ffffff"))
        viewBinding.tvWeekly.setTextColor(Color.parseColor("#ffffff"))
        viewBinding.tvMonthly.setTextColor(Color.parseColor("#ffffff"))
    }

    fun setRankTabIndex(index: Int) {
        // Reverses the page mapping, so page 0 becomes period 1; indexes outside 0 to 2 change
        // nothing.
        when (index) {
            0 -> setTabSelected(1)
            1 -> setTabSelected(2)
            2 -> setTabSelected(3)
        }
    }

    fun selectTab(date: Int) {
        if (date == 1) {
            resetTabColors()
            viewBinding.tvDaily.setTextColor(Color.parseColor("#FFBB0D"))
            viewBinding.flBgTitleDaily.setBackgroundResource(DrawableRes.rank_sub_bg)
        } else if (date == 2) {
            resetTabColors()
            viewBinding.tvWeekly.setTextColor(Color.parseColor("#FFBB0D"))
            viewBinding.flBgTitleWeekly.setBackgroundResource(DrawableRes.rank_sub_bg)
        } else if (date == 3) {
            resetTabColors()
            viewBinding.tvMonthly.setTextColor(Color.parseColor("#FFBB0D"))
            viewBinding.flBgTitleMonthly.setBackgroundResource(DrawableRes.rank_sub_bg)
        }
        // The period is stored even when it lies outside 1 to 3, in which case no tab is restyled.
        LogHelper.logWarn("my set date key 1  date $date")
        selectedDates[1] = date
    }

    fun setTabSelected(tabIndex: Int) {
        viewBinding.titleFamily.setTextColor(Color.parseColor("#99FFFFFF"))
        viewBinding.titleFamily.setTextColor(ContextUtils.getColorRes(ColorRes.white))
        selectTab(tabIndex)
    }
}
