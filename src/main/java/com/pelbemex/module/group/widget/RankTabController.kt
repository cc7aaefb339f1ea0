/*
 * Keeps the rank screen's two-level selection (four main tabs, each with three sub-items) in step
 * with the title views and a twelve-page pager. tabSelections remembers each tab's last sub-item,
 * so switching back restores it. Tab clicks go through the select methods and then
 * updateSelectIndex to move the pager. setCurrentIndex goes the other way, turning a pager
 * position back into tab and sub-item highlights. viewBinding must be assigned before any
 * highlighting call.
 */
package com.pelbemex.module.group.widget

import android.graphics.Color
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.databinding.ActivityAppRankBinding
import com.pelbemex.module.group.rank.ActivityBindingHolder

class RankTabController {


    /**
     * When null, updateSelectIndex computes the page but moves nothing.
     */
    var rankPager: ActivityBindingHolder? = null
    /**
     * Main tab number 1–4, and the key under which selectSubItem stores the sub-item, so set it
     * before calling the select methods.
     */
    var currentTab: Int = 1

    lateinit var viewBinding: ActivityAppRankBinding
    /**
     * Maps a main tab number to its last chosen sub-item; written by selectSubItem.
     */
    val tabSelections: HashMap<Int, Int> = HashMap<Int, Int>()

    // Maps the current tab and its sub-selection to a pager page
    fun updateSelectIndex() {
        // The page is (tab − 1) × 3 + (sub-item − 1): tab 2 with sub-item 3 gives 5. A missing or
        // out-of-range sub-item, or a tab outside 1–4, yields 0.
        var index = 0
        if (currentTab == 1) {
            index = if (tabSelections[currentTab] == 1) {
                0
            } else if (tabSelections[currentTab] == 2) {
                1
            } else if (tabSelections[currentTab] == 3) {
                2
            } else {
                0
            }
        } else if (currentTab == 2) {
            index = if (tabSelections[currentTab] == 1) {
                3
            } else if (tabSelections[currentTab] == 2) {
                4
            } else if (tabSelections[currentTab] == 3) {
                5
            } else {
                0
            }
        } else if (currentTab == 3) {
            index = if (tabSelections[currentTab] == 1) {
                6
            } else if (tabSelections[currentTab] == 2) {
                7
            } else if (tabSelections[currentTab] == 3) {
                8
            } else {
                0
            }

        } else if (currentTab == 4) {
            index = if (tabSelections[currentTab] == 1) {
                9
            } else if (tabSelections[currentTab] == 2) {
                10
            } else if (tabSelections[currentTab] == 3) {
                11
            } else {
                0
            }

        }


        // Stores the index on the activity as well as scrolling the pager with animation.
        rankPager?.let {

            LogHelper.logVerbose("get select index is $index")
            it.activity.selectedIndex = index
            it.binding.acAppRankVp2.setCurrentItem(index, true)

        }


    }

    /**
     * Inverse of updateSelectIndex: position 7 sets tab 3 and sub-item 2, which selectThirdTab
     * records in tabSelections. Positions outside 0–11 change nothing, and the pager is not moved
     * here.
     */
    fun setCurrentIndex(position: Int) {
        LogHelper.logVerbose("setcurrentindex is $position")
        when (position) {

            0 -> {

                currentTab = 1
                selectFirstTab(1)

            }

            1 -> {

                currentTab = 1
                selectFirstTab(2)

            }

            2 -> {

                currentTab = 1
                selectFirstTab(3)

            }

            3 -> {

                currentTab = 2
                selectSecondTab(1)

            }

            4 -> {


                currentTab = 2
                selectSecondTab(2)
            }

            5 -> {

                currentTab = 2
                selectSecondTab(3)


            }

            6 -> {


                currentTab = 3
                selectThirdTab(1)

            }

            7 -> {


                currentTab = 3
                selectThirdTab(2)

            }

            8 -> {


                currentTab = 3
                selectThirdTab(3)

            }

            9 -> {

                currentTab = 4
                selectFourthTab(1)

            }

            10 -> {


                currentTab = 4
                selectFourthTab(2)

            }

            11 -> {

                currentTab = 4
                selectFourthTab(3)

            }


        }


    }

    /**
     * Resets all four main titles to translucent white before one is highlighted.
     */
    fun dimTitleColors() {
        viewBinding.titleWealth.setTextColor(Color.parseColor("#99FFFFFF"))
        viewBinding.titleCharm.setTextColor(Color.parseColor("#99FFFFFF"))
        viewBinding.titleRoom.setTextColor(Color.parseColor("#99FFFFFF"))
        viewBinding.titleFamily.setTextColor(Color.parseColor("#99FFFFFF"))
    }

    /**
     * Removes the background and highlight from all three sub-item labels so only one stays
     * marked.
     */
    fun clearHighlights() {
        viewBinding.flBgTitleDaily.background = null
        viewBinding.flBgTitleWeekly.background = null
        viewBinding.flBgTitleMonthly.background = null
        viewBinding.tvDaily.setTextColor(Color.parseColor("#ffffff"))
        viewBinding.tvWeekly.setTextColor(Color.parseColor("#ffffff"))
        viewBinding.tvMonthly.setTextColor(Color.parseColor("#ffffff"))
    }

    /**
     * Highlights the wealth title, then the sub-item; the other three tab methods differ only in
     * which title they highlight.
     */
    fun selectFirstTab(popupType: Int) {
        dimTitleColors()
        viewBinding.titleWealth.setTextColor(Color.parseColor("#FFBB0D"))
        selectSubItem(popupType)
    }

    fun selectSecondTab(popupType: Int) {
        dimTitleColors()
        viewBinding.titleCharm.setTextColor(Color.parseColor("#FFBB0D"))
        selectSubItem(popupType)
    }

    fun selectThirdTab(popupType: Int) {
        dimTitleColors()
        viewBinding.titleRoom.setTextColor(Color.parseColor("#FFBB0D"))
        selectSubItem(popupType)
    }

    fun selectFourthTab(popupType: Int) {
        dimTitleColors()
        viewBinding.titleFamily.setTextColor(Color.parseColor("#FFBB0D"))
        selectSubItem(popupType)
    }

    /**
     * Values 1–3 highlight daily, weekly or monthly; any other value leaves the labels as they
     * were.
     */
    fun selectSubItem(popupType: Int) {
        when (popupType) {

            1 -> {
                clearHighlights()
                viewBinding.tvDaily.setTextColor(Color.parseColor("#FFBB0D"))
                viewBinding.flBgTitleDaily.setBackgroundResource(GroupDrawables.rank_sub_bg)

            }

            2 -> {

                clearHighlights()
                viewBinding.tvWeekly.setTextColor(Color.parseColor("#FFBB0D"))
                viewBinding.flBgTitleWeekly.setBackgroundResource(GroupDrawables.rank_sub_bg)


            }

            3 -> {

                clearHighlights()
                viewBinding.tvMonthly.setTextColor(Color.parseColor("#FFBB0D"))
                viewBinding.flBgTitleMonthly.setBackgroundResource(GroupDrawables.rank_sub_bg)


            }

        }

        LogHelper.logWarn("my set date key ${currentTab}  date ${popupType}")
        // Recorded even when popupType is outside 1–3, under whatever currentTab holds at the
        // moment.
        tabSelections.set(key = currentTab, value = popupType)

    }
}
