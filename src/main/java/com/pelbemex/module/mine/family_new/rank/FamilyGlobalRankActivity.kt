/*
 * Hosts three GlobalFamilyRankFragment pages, built with arguments 1, 2 and 3, in a ViewPager2
 * below a row of four tab views and a top bar. onPostInit gives tabController the binding before
 * attaching any listener, wires each tab view to a RankTabClickListener built with that controller
 * and an index from 0 to 3, and fires one click on the first tab. Page changes reach tabController
 * through a registered callback, and also go to a lifecycle-bound pageSelections stream. The
 * routed pageIndex picks the starting page, and onDestroy detaches the pager adapter before the
 * superclass runs.
 */
package com.pelbemex.module.mine.family_new.rank

import android.content.Context
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.ViewIds
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.basic.vp2.ActivityVp2ListAdapter
import com.pelbemex.base.exts.bindLifecycleObservable
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.group.widget.CallbackDispatcher
import com.pelbemex.module.mine.DrawableRes2
import com.pelbemex.module.mine.MineViewIds
import com.pelbemex.module.mine.databinding.ActivityFamilyGlobalRankBinding
import com.pelbemex.module.mine.family_new.RankTabClickListener
import com.pelbemex.module.mine.family_new.GlobalRankTabController
import com.jakewharton.rxbinding4.viewpager2.pageSelections
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton

@Route(path = "/module_mine/FamilyGlobalRankActivity")
class FamilyGlobalRankActivity : Hilt_FamilyGlobalRankActivity<ActivityFamilyGlobalRankBinding, BaseViewModel>(ActivityFamilyGlobalRankBinding::inflate) {
    @JvmField
    @Autowired(name = "page_change_index")
    var pageIndex: Int = 0
    @JvmField
    val tabController: GlobalRankTabController = GlobalRankTabController()

    override fun onPostInit() {
        val binding = this.binding
        // This must come first, because the next lines reach every tab view through
        // tabController.viewBinding.
        tabController.viewBinding = binding
        // Puts key 1 mapped to value 1 into selectedDates before any tab listener runs.
        tabController.selectedDates.put(1, 1)
        tabController.viewBinding.titleFamilyClick.onClick(block = RankTabClickListener(tabController, 0))
        tabController.viewBinding.flBgTitleDaily.onClick(block = RankTabClickListener(tabController, 1))
        tabController.viewBinding.flBgTitleWeekly.onClick(block = RankTabClickListener(tabController, 2))
        tabController.viewBinding.flBgTitleMonthly.onClick(block = RankTabClickListener(tabController, 3))
        // Runs the index-0 listener once during setup, after the controller already holds the
        // binding.
        tabController.viewBinding.titleFamilyClick.performClick()
        tabController.rankPagerAdapter = ActivityBindingHolder(this, binding)
        val hostContext: Context = this.hostContext
        val i: Int = DrawableRes2.main_back_white
        // topBar is nullable, so no bar buttons are added when it is absent.
        binding.topBar?.apply {
            // -1 adds the default back button, -2 adds no left button
            val t: QMUIAlphaImageButton? = when (i) {
                -1 -> addLeftBackImageButton()
                -2 -> null
                else -> addLeftImageButton(i, ViewIds.topbar_left_button)
            }
            // The layout-param setter and the click action are applied only when a left button was
            // actually created.
            t?.let {
                it.updateRelativeLayoutParams(RankLayoutParamsSetter)
            }
            t?.let {
                it.onClick(block = ContextClickAction(hostContext))
            }
            this.addRightImageButton(DrawableRes2.ic_family_top_help, MineViewIds.topbar_right_button).onClick { CallbackDispatcher(this, 21).invoke(it) }
            TopBarButtonHelper.adjustTopBarButtons(this)
        }
        val arrayList: ArrayList<GlobalFamilyRankFragment> = arrayListOf()
        arrayList.add(GlobalFamilyRankFragment.newInstance(1))
        arrayList.add(GlobalFamilyRankFragment.newInstance(2))
        arrayList.add(GlobalFamilyRankFragment.newInstance(3))
        // With three pages, a limit of 2 keeps all of them attached whichever one is shown, and
        // the selection stream is disposed with the activity's lifecycle.
        binding.acAppRankVp2.apply {
            offscreenPageLimit = 2
            adapter = ActivityVp2ListAdapter(this@FamilyGlobalRankActivity, arrayList)
        }.pageSelections().bindLifecycleObservable(this).subscribeObservableWithDefaults(onNext = { CallbackDispatcher(this, 22).invoke(it) })
        // The jump uses no animation. The callback registered below is added after it, so that
        // callback never sees this initial jump.
        binding.acAppRankVp2.setCurrentItem(this.pageIndex, false)
        binding.acAppRankVp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The position goes to the controller unchanged, ranging from 0 to 2 for the three
                // pages.
                tabController.setRankTabIndex(position)
            }
        })
    }

    override fun isMainActivity(): Boolean {
        return true
    }

    override fun onDestroy() {
        // Any exception from the cast or the assignment is printed and swallowed, so
        // super.onDestroy is always reached.
        try {
            (binding as ActivityFamilyGlobalRankBinding).acAppRankVp2.adapter = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }
}
