/*
 * Shows bubble store pages in a two-page `ViewPager2` with a tab indicator. `initParams` reads
 * `page_type` from the arguments, defaulting to 0. `initData` then builds the tab strip with a
 * `CommonNavigator` backed by `BubbleTitleAdapter`, ties the indicator to the pager, and fills the
 * pages through `BubbleFragmentSelector`. A selector with argument 0 creates each page's fragment,
 * and one with argument 1 receives every page selection.
 */
package com.pelbemex.module.mine.store_user

import androidx.fragment.app.Fragment
import com.pelbemex.base.basic.BaseFragmentKt
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.basic.vp2.ActivityVp2Adapter
import com.pelbemex.base.exts.bindLifecycleObservable
import com.pelbemex.base.exts.setRadiusBackground
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.base.utils.ViewPagerIndicatorHelper
import com.pelbemex.module.mine.ColorRes2
import com.pelbemex.module.mine.DimenRes2
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.module.mine.databinding.FragmentPelbemexBubbleStoreBinding
import com.jakewharton.rxbinding4.viewpager2.pageSelections
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class UserStoreBubbleFragment : BaseFragmentKt<FragmentPelbemexBubbleStoreBinding, BaseViewModel>(
    FragmentPelbemexBubbleStoreBinding::inflate
) {

    companion object {

    }

    /**
     * Two string resource ids, one per page, matching the adapter's page count of 2.
     */
    val tabTitles = arrayOf(
        StringRes2.str_app_search_group_new,
        StringRes2.str_app_tab_message
    )
    var pageType = 0

    override fun initView() {
    }

    override fun initParams() {
        pageType = arguments?.getInt("page_type", 0) ?: 0
    }

    override fun initData() {
        with(binding) {
            val commonNavigator = CommonNavigator(requireContext())
            // Adjust mode is off, so tabs keep their own widths instead of being stretched across
            // the indicator.
            commonNavigator.isAdjustMode = false
            commonNavigator.adapter = BubbleTitleAdapter(this@UserStoreBubbleFragment, this)
            indicator.navigator = commonNavigator
            // Must run after the navigator is set so the indicator follows pager swipes.
            ViewPagerIndicatorHelper.bindIndicator(indicator, pager)
            indicator.setRadiusBackground(ColorRes2.c_0A36373D, DimenRes2.dp17)
            // The selector's result is cast to `Fragment`; any other return type throws.
            pager.adapter = ActivityVp2Adapter(
                requireActivity(), 2
            ) { BubbleFragmentSelector(this@UserStoreBubbleFragment, 0).invoke(it) as Fragment }
            // Page selections are dropped once the view's lifecycle ends. The selector with
            // argument 1 handles each selected page index.
            pager.pageSelections()
                .bindLifecycleObservable(viewLifecycleOwner)
                .subscribeObservableWithDefaults(onNext = { BubbleFragmentSelector(this@UserStoreBubbleFragment, 1).invoke(it) })
        }
    }
}
