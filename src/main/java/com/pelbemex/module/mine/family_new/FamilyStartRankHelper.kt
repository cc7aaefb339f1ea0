/*
 * Tracks which of three ranking categories and which of three periods is chosen on the star-rank
 * screen. It recolours the category titles and period tabs to match, then moves the rank pager to
 * the page for that pair. Pages are ordered category-major: page = (category − 1) × 3 + (period −
 * 1). setCurrentIndex decodes a page index into a category and period, and syncRankPager encodes
 * the pair back into a page. viewBinding must be assigned before any select or reset call, and
 * syncRankPager does nothing until rankFragment is set.
 */
package com.pelbemex.module.mine.family_new

import android.graphics.Color
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.module.mine.DrawableRes2
import com.pelbemex.module.mine.databinding.ActivityFamilyStartRankBinding
import com.pelbemex.module.mine.family_new.rank.FamilyStarRankHolder

class FamilyStartRankHelper {
    lateinit var viewBinding: ActivityFamilyStartRankBinding
    /**
     * Holds the category as 1, 2 or 3. It must be set before applySelection runs, because
     * applySelection stores the period under this key.
     */
    var currentTab = 1
    /**
     * Remembers the last period chosen in each category, keyed by category. A later choice in the
     * same category overwrites the earlier one.
     */
    val selections = HashMap<Int, Int>()
    var rankFragment : FamilyStarRankHolder?=null

    /**
     * Example: choosePos 4 gives category (4 / 3) + 1 = 2 and period (4 % 3) + 1 = 2, so the
     * middle title and the weekly tab are highlighted. Values outside 0..8 change nothing.
     */
    fun setCurrentIndex(choosePos: Int){
        LogHelper.logVerbose("setcurrentindex is $choosePos")
        when(choosePos){
            0->{
                currentTab = 1
                selectFirstTab(1)
            }
            1->{
                currentTab = 1
                selectFirstTab(2)

            }
            2->{
                currentTab = 1
                selectFirstTab(3)
            }
            3->{
                currentTab = 2
                selectMiddleTab(1)
            }
            4->{
                currentTab = 2
                selectMiddleTab(2)
            }
            5->{
                currentTab = 2
                selectMiddleTab(3)
            }
            6->{
                currentTab = 3
                selectLastTab(1)
            }
            7->{
                currentTab = 3
                selectLastTab(2)
            }
            8->{
                currentTab = 3
                selectLastTab(3)
            }
        }
    }


    fun selectFirstTab(choosePos: Int){
        resetUnselectedTextColors()
        viewBinding.titleWealth.setTextColor(Color.parseColor("#FFBB0D"))
        applySelection(choosePos)
    }

    fun selectMiddleTab(choosePos: Int){
        resetUnselectedTextColors()
        viewBinding.titleCharm.setTextColor(Color.parseColor("#FFBB0D"))
        applySelection(choosePos)
    }

    fun selectLastTab(choosePos: Int){
        resetUnselectedTextColors()
        viewBinding.titleRoom.setTextColor(Color.parseColor("#FFBB0D"))
        applySelection(choosePos)
    }

    /**
     * Dims all three category titles to translucent white, so only the one set afterwards remains
     * highlighted.
     */
    fun resetUnselectedTextColors() {
        viewBinding.titleWealth.setTextColor(Color.parseColor("#99FFFFFF"))
        viewBinding.titleCharm.setTextColor(Color.parseColor("#99FFFFFF"))
        viewBinding.titleRoom.setTextColor(Color.parseColor("#99FFFFFF"))
    }

    /**
     * Periods 1, 2 and 3 highlight the daily, weekly and monthly tabs. Any other value leaves the
     * tabs untouched but is still recorded in selections.
     */
    fun applySelection(choosePos: Int) {
        when(choosePos){
            1->{
                resetTabColors()
                viewBinding.tvDaily.setTextColor(Color.parseColor("#FFBB0D"))
                viewBinding.bgTitleDaily.setBackgroundResource(DrawableRes2.rank_sub_bg)
            }

            2->{
                resetTabColors()
                viewBinding.tvWeekly.setTextColor(Color.parseColor("#FFBB0D"))
                viewBinding.bgTitleWeekly.setBackgroundResource(DrawableRes2.rank_sub_bg)
            }

            3->{
                resetTabColors()
                viewBinding.tvMonthly.setTextColor(Color.parseColor("#FFBB0D"))
                viewBinding.bgTitleMonthly.setBackgroundResource(DrawableRes2.rank_sub_bg)
            }

        }
        LogHelper.logWarn("my set date key $currentTab  date $choosePos")
        selections.put(currentTab,choosePos)
    }



    /**
     * Clears every period tab's background and whitens its text, so only one tab is highlighted
     * after a selection.
     */
    fun resetTabColors() {
        viewBinding.bgTitleDaily.background = null
        viewBinding.bgTitleWeekly.background = null
        viewBinding.bgTitleMonthly.background = null

        viewBinding.tvDaily.setTextColor(Color.parseColor("#ffffff"))
        viewBinding.tvWeekly.setTextColor(Color.parseColor("#ffffff"))
        viewBinding.tvMonthly.setTextColor(Color.parseColor("#ffffff"))
    }


    // Maps the current tab and its selected period to a page of the rank pager
    fun syncRankPager() {

        // Example: currentTab 3 with selections[3] == 2 gives page 7. If no period is stored for
        // the category, or currentTab is outside 1..3, setCurrent stays 0, the first page.
        var setCurrent = 0
        if (currentTab == 1){
            when {
                selections[currentTab] == 1 -> {
                    setCurrent = 0
                }
                selections[currentTab] == 2 -> {
                    setCurrent = 1
                }
                selections[currentTab] == 3 -> {
                    setCurrent = 2
                }
            }
        }else if (currentTab == 2){
            when {
                selections[currentTab] == 1 -> {
                    setCurrent = 3
                }
                selections[currentTab] == 2 -> {
                    setCurrent = 4
                }
                selections[currentTab] == 3 -> {
                    setCurrent = 5
                }
            }
        }else if (currentTab == 3){
            when {
                selections[currentTab] == 1 -> {
                    setCurrent = 6
                }
                selections[currentTab] == 2 -> {
                    setCurrent = 7
                }
                selections[currentTab] == 3 -> {
                    setCurrent = 8
                }
            }
        }

        // With no rankFragment set, the pager is not moved. Otherwise it scrolls to the page with
        // animation.
        rankFragment?.let {
            LogHelper.logVerbose("get select index is ${setCurrent}")
            it.binding.rankVp2.setCurrentItem(setCurrent,true)
        }
    }
}
