/*
 * Shows the bubble category as two sub-tabs, each its own PelbemexStoreFragment inside a nested
 * ViewPager2. initView reads this page's "page_type" from the arguments. initData builds the
 * indicator, passes that type down to both children, and calls bindIndicator again on every page
 * selection.
 */
package com.pelbemex.module.mine.store

import android.os.Bundle
import com.pelbemex.base.basic.BaseFragmentKt
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.basic.vp2.ActivityVp2Adapter
import com.pelbemex.base.exts.bindLifecycleObservable
import com.pelbemex.base.exts.setRadiusBackground
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.ViewPagerIndicatorHelper
import com.pelbemex.module.mine.ColorRes2
import com.pelbemex.module.mine.DimenRes2
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.module.mine.databinding.FragmentPelbemexBubbleStoreBinding
import com.jakewharton.rxbinding4.viewpager2.pageSelections
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class PelbemexStoreBubbleFragment :
    BaseFragmentKt<FragmentPelbemexBubbleStoreBinding, BaseViewModel>(FragmentPelbemexBubbleStoreBinding::inflate) {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * Set in initView from "page_type". The activity passes 2 here, and with that value the
     * children's adapter shows each item's preview image.
     */
    var pageType: Int = DEFAULT_TYPE

    // 显示的页面titles
    val tabTitleIds = arrayOf(
        StringRes2.str_app_search_group_new,
        StringRes2.str_app_tab_message
    )

    override fun initView() {
        // The pager factory copies pageType into each child's arguments, so this value needs to be
        // set before any child is created.
        pageType = arguments?.getInt("page_type", DEFAULT_TYPE) ?: DEFAULT_TYPE
    }

    override fun initData() {
        binding.apply {
            // 指示器设置
            val navigator = CommonNavigator(requireContext())
            navigator.isAdjustMode = false
            navigator.adapter = StoreBubbleTabAdapter(this@PelbemexStoreBubbleFragment, this)
            indicator.navigator = navigator

            // viewpager2
            val viewPager2 = pager
            ViewPagerIndicatorHelper.bindIndicator(indicator, viewPager2)
            indicator.setRadiusBackground(ColorRes2.c_0A36373D, DimenRes2.dp17)
            // There are two sub-pages, matching tabTitleIds. Each child keeps this page's
            // "page_type" and gets its own position as "page_type2". PelbemexStoreFragment passes
            // that on to getStoreData as the sub type.
            viewPager2.adapter = ActivityVp2Adapter(requireActivity(), 2) { position ->
                val args = Bundle()
                args.putInt("page_type", pageType)
                args.putInt("page_type2", position)
                PelbemexStoreFragment().also { it.arguments = args }
            }

            // This subscription is bound to this fragment's view lifecycle.
            viewPager2.pageSelections()
                .bindLifecycleObservable(viewLifecycleOwner)
                .subscribeWithDefaults(
                    onNext = {
                        ViewPagerIndicatorHelper.bindIndicator(indicator, viewPager2)
                    }
                )
        }
    }

    override fun onFirstResume() {
    }
}
