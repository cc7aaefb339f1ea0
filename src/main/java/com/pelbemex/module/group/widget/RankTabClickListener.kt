/*
 * Click handler for the rank screen, implemented as a (View) -> Unit function, that turns a fixed
 * tab index into RankTabController calls. Indices 0–3 switch the main tab and restore that tab's
 * remembered sub-item. Higher indices change only the sub-item of the current tab. Each branch
 * ends with updateSelectIndex so the pager follows.
 */
package com.pelbemex.module.group.widget

import android.view.View
import com.pelbemex.base.exts.LogHelper

class RankTabClickListener(private val owner: RankTabController,
                           private val tabIndex: Int
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        when (tabIndex) {

            // currentTab is set first because the select methods store the sub-item under
            // currentTab; a tab never visited falls back to sub-item 1.
            0 -> {
                owner.currentTab = 1

                val getDate = owner.tabSelections[1] ?: 1
                LogHelper.logVerbose("my get date $getDate")
                owner.selectFirstTab(getDate)
                owner.updateSelectIndex()


            }

            1 -> {

                owner.currentTab = 2
                owner.selectSecondTab(owner.tabSelections[2] ?: 1)
                owner.updateSelectIndex()

            }

            2 -> {

                owner.currentTab = 3
                owner.selectThirdTab(owner.tabSelections[3] ?: 1)
                owner.updateSelectIndex()
            }


            3 -> {

                owner.currentTab = 4
                owner.selectFourthTab(owner.tabSelections[4] ?: 1)
                owner.updateSelectIndex()
            }

            4 -> {


                owner.selectSubItem(1)
                owner.updateSelectIndex()


            }

            5 -> {

                owner.selectSubItem(2)
                owner.updateSelectIndex()


            }

            else -> {

                owner.selectSubItem(3)
                owner.updateSelectIndex()


            }

        }

    }
}
