/*
 * Shows the medal wall, binding its layout to the activity-scoped AppMedalViewModel, and provides
 * an extension that links a MagicIndicator tab strip to a ViewPager2. The extension can be called
 * repeatedly: the first call builds the pager adapter, its page callback and the navigator, and
 * later calls only push the new tab list and refresh. Pages and tabs read vm.typeList, and both
 * swipes and tab taps record the selection in vm.selectedTypeState through the pager callback.
 */
package com.pelbemex.module.mine.medal.version620.main

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.findFragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.pelbemex.base.basic.component.core.BaseUIComponentFragment
import com.pelbemex.base.basic.component.core.EntryFragmentStateAdapter
import com.pelbemex.module.mine.LayoutIds
import com.pelbemex.module.mine.databinding.FragmentAppMedal620Binding

import dev.braletia.vbpd.viewBinding

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.launch

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class AppMedalMainFragment :
    BaseUIComponentFragment(LayoutIds.fragment_app_medal_620) {
    private val binding by viewBinding(FragmentAppMedal620Binding::bind)
    /**
     * Scoped to the host activity, so every fragment there that uses activityViewModels shares the
     * same tab list and selection.
     */
    private val viewModel by activityViewModels<AppMedalViewModel>()

    override fun onFirstResume() {

    }

    override fun initView() {
        // Lets the layout's bound expressions observe lifecycle-aware data while the fragment's
        // view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
    }

    companion object {
        @JvmStatic
        fun MagicIndicator.initWallTopTabList(
            vm: AppMedalViewModel,
            dataList: List<MedalTabType>,
            vp: ViewPager2
        ) {
            val hostFragment = this.findFragment<Fragment>()
            val topTabs = vm.typeList
            // On repeat calls the existing adapter is reused, so the page-change callback below is
            // registered only once.
            val adapterAttached = vp.adapter is EntryFragmentStateAdapter
            val fragAdapter = if (!adapterAttached) {
                val adapter = object : EntryFragmentStateAdapter(
                    hostFragment,
                    dataList
                ) {

                    // Pages come from the view model's current tab list rather than dataList, and
                    // a position past its end yields an empty Fragment.
                    override fun createFragment(position: Int): Fragment {
                        return topTabs.value.getOrNull(position)?.let {
                            AppMedalMainTabFragment().apply {
                                arguments = Bundle().apply {
                                    putSerializable("medal_top_main_tab", it)
                                }
                            }
                        } ?: Fragment()
                    }
                }
                vp.adapter = adapter
                vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                    override fun onPageSelected(position: Int) {
                        val fragmentList = topTabs.value
                        val fragmentType = fragmentList.getOrNull(position)

                        if (fragmentType != null) {
                            // Swipes, tab taps and the restore after a list change all reach this
                            // callback, so in this code it is the only place that writes the
                            // selected type.
                            vm.selectedTypeState.getAndUpdate {
                                fragmentType
                            }
                        }
                        // Forwarding pager events keeps the indicator's highlight and scroll
                        // position in step with the pager.
                        this@initWallTopTabList.onPageSelected(position)
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        this@initWallTopTabList.onPageScrolled(
                            position,
                            positionOffset,
                            positionOffsetPixels
                        )
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                        this@initWallTopTabList.onPageScrollStateChanged(state)
                    }
                })
                adapter
            } else {
                vp.adapter as? EntryFragmentStateAdapter
            }
            // Keeps every tab page alive; for example, 4 tabs give a limit of 4, and an empty list
            // falls back to the default.
            if (dataList.isNotEmpty()) {
                vp.offscreenPageLimit = dataList.size
            } else {
                vp.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            }
            fragAdapter?.updateEntries(dataList)
            val currentNavigator = this.navigator as? CommonNavigator
            currentNavigator?.notifyDataSetChanged()
            // The navigator and its collector are built only once per indicator, and later calls
            // reuse them.
            if (this.navigator == null) {
                // Starts at -1 and is overwritten with each index the navigator selects; the
                // adapter below holds the same reference.
                val mLastSelectedIndex = Ref.IntRef().apply { element = -1 }
                val commonNavigator =
                    object : CommonNavigator(hostFragment.context) {
                        override fun onPageSelected(index: Int) {
                            super.onPageSelected(index)
                            // A tab tap moves the pager, and the pager's callback then updates the
                            // selected type.
                            vp.currentItem = index
                            mLastSelectedIndex.element = index
                        }
                    }
                val adapter =
                    WallTabNavigatorAdapter(commonNavigator, topTabs, mLastSelectedIndex, vm)
                commonNavigator.adapter = adapter
                this.navigator = commonNavigator

                // Keeps the tab strip and the pager in step with the tab list.
                hostFragment.lifecycleScope.launch {
                    topTabs.collect { types ->
                        adapter.notifyDataSetChanged()
                        // For example, if the selected type is at index 2 of the new list, the
                        // pager jumps there without animation; a type that is no longer in the
                        // list gives -1 and leaves the pager where it is.
                        val selectedIndex = types.indexOf(vm.selectedTypeState.value)
                        if (selectedIndex >= 0) {
                            vp.setCurrentItem(selectedIndex, false)
                        }
                    }
                }
            }
            // Adjust mode is on only for fewer than three tabs, so 2 tabs give true and 3 give
            // false.
            if (this.navigator is CommonNavigator) {
                (this.navigator as CommonNavigator).setAdjustMode(dataList.size < 3)
            }
            if (this.navigator is CommonNavigator) {
                (this.navigator as CommonNavigator).notifyDataSetChanged()
            }
        }
    }
}
