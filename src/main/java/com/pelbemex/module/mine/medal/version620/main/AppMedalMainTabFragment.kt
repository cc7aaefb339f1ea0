/*
 * Shows one wear tab, picked by the MEDAL_TYPE argument and bound to a view model shared across
 * the activity, and on first resume starts that tab's wear load once per type. The companion
 * extension ties a MagicIndicator to a ViewPager2: the pager callback forwards scroll events to
 * the indicator and writes the selected title into the view model, while later calls only refresh
 * the entries and the page limit. The navigator is built once per indicator, shares a
 * last-selected index with its tab adapter and launches MedalTypeTabListJob in the fragment's
 * lifecycle scope.
 */
package com.pelbemex.module.mine.medal.version620.main

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.findFragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import com.pelbemex.base.basic.component.core.BaseUIComponentFragment
import com.pelbemex.base.basic.component.core.EntryFragmentStateAdapter
import com.pelbemex.module.mine.LayoutIds
import com.pelbemex.module.mine.databinding.FragmentAppMedalMainTab620Binding
import dev.braletia.vbpd.viewBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class AppMedalMainTabFragment : BaseUIComponentFragment(LayoutIds.fragment_app_medal_main_tab_620) {
    private val binding by viewBinding(FragmentAppMedalMainTab620Binding::bind)
    private val viewModel: AppMedalViewModel by activityViewModels()
    /**
     * A missing bundle gives null and a missing key gives 0, so both end up as MEDAL, as does any
     * number other than 1 or 2.
     */
    private val wearType by lazy {
        arguments?.getInt("MEDAL_TYPE").run {
            when (this) {
                0 -> MedalTabType.MEDAL
                1 -> MedalTabType.TITLE
                2 -> MedalTabType.IDENTIFY
                else -> MedalTabType.MEDAL
            }
        }
    }

    companion object {
        @JvmStatic
        fun MagicIndicator.initMedalTypeTabList(
            vm: AppMedalViewModel,
            dataList: List<String>,
            type: MedalTabType,
            vp: ViewPager2
        ) {
            // Throws if the indicator is not inside a fragment; that fragment owns the pager
            // adapter, the navigator context and the tab job.
            val fragment = findFragment<Fragment>()
            val tabTitles = vm.tabTitlesOf(type)
            var pagerAdapter = vp.adapter
            // The adapter and the page callback are only set up the first time
            if (pagerAdapter !is EntryFragmentStateAdapter) {
                pagerAdapter = object : EntryFragmentStateAdapter(fragment, dataList) {
                    // Pages are built from the current tab titles, not from dataList; a position
                    // past the titles gets an empty Fragment, so the pager never receives null.
                    override fun createFragment(position: Int): Fragment =
                        tabTitles.value.getOrNull(position)?.let { title ->
                            val medalListFragment = MedalOrTitleListFragment()
                            Bundle().also { bundle -> bundle.putString("medal_type", title) }
                                .run { medalListFragment.arguments = this }
                            medalListFragment
                        } ?: Fragment()
                }
                vp.adapter = pagerAdapter
                vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrollStateChanged(state: Int) {
                        this@initMedalTypeTabList.onPageScrollStateChanged(state)
                    }

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                        this@initMedalTypeTabList.onPageScrolled(
                            position,
                            positionOffset,
                            positionOffsetPixels
                        )
                    }

                    // Stores the title before forwarding, so observers of titleStateOf(type)
                    // follow swipes as well as taps.
                    override fun onPageSelected(position: Int) {
                        tabTitles.value.getOrNull(position)?.also { title ->
                            vm.titleStateOf(type).update { title }
                        }
                        this@initMedalTypeTabList.onPageSelected(position)
                    }
                })
            }
            // Keeps every page alive: three entries give a limit of 3. An empty list falls back to
            // the default because ViewPager2 rejects a limit of zero.
            when (dataList.isNotEmpty()) {
                true -> vp.offscreenPageLimit = dataList.size
                false -> vp.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            }
            if (pagerAdapter is EntryFragmentStateAdapter) {
                pagerAdapter.updateEntries(dataList)
            }
            // The navigator, its adapter and the tab job are created once per indicator; later
            // calls leave them untouched.
            if (navigator == null) {
                // Starts at -1, meaning nothing is selected yet, and is shared by reference with
                // the tab adapter so both see the latest position.
                val mLastSelectedIndex = Ref.IntRef().apply { element = -1 }
                val commonNavigator = object : CommonNavigator(fragment.context) {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        vp.setCurrentItem(position)
                        mLastSelectedIndex.element = position
                    }
                }
                val adapter = MedalTypeTabAdapter(commonNavigator, tabTitles, mLastSelectedIndex, vm, type)
                commonNavigator.adapter = adapter
                navigator = commonNavigator
                // Cancelled when the fragment, not its view, is destroyed.
                fragment.lifecycleScope.launch {
                    MedalTypeTabListJob(fragment, vm, type, tabTitles, adapter, vp)
                }
            }
        }
    }

    override fun initView() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.setPresenter(wearType)
    }

    /**
     * The key joins the wear type with the class text of MedalTabType, so it never matches the
     * MedalType-based keys that loadMedals puts in the same map. A job starts only when none
     * exists or the last one has finished. It runs in the view model scope, so it outlives this
     * fragment.
     */
    override fun onFirstResume() {
        "$wearType${MedalTabType::class}"
            .takeIf { !viewModel.loadJobs.containsKey(it) || viewModel.loadJobs[it]?.isActive != true }
            ?.also {
                val job = viewModel.viewModelScope.launch(viewModel.io) {
                    com.pelbemex.module.mine.medal.version620.main.UserWearsLoadJob(wearType, viewModel).run()
                }
                viewModel.loadJobs[it] = job
            }
    }
}
