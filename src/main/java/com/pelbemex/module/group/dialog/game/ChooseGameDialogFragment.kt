/*
 * Shows the game picker as a bottom-sheet dialog, and provides initGameTabList, which links a
 * ViewPager2 of per-tab pages to a MagicIndicator tab strip. The first call to initGameTabList for
 * a pager and indicator builds the pager adapter, the page callback and the navigator. Later calls
 * only push the new tab list and refresh the navigator. The activity-scoped GameViewModel is the
 * shared state: gamesFlow supplies each page's tab name and subtitleState receives the selected
 * tab. The dialog binds that view model in initView and asks it to refresh games on first resume.
 */
package com.pelbemex.module.group.dialog.game

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.findFragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import analytics.AnalyticsReporter
import com.pelbemex.base.basic.component.core.EntryFragmentStateAdapter
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.utils.setWindowLayout
import com.pelbemex.module.group.ColorRes
import com.pelbemex.module.group.LayoutRes
import com.pelbemex.module.group.StyleRes
import com.pelbemex.module.group.databinding.DialogFragmentChooseGameBinding
import com.pelbemex.module.group.viewmodels.GameViewModel
import dev.braletia.vbpd.viewBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class ChooseGameDialogFragment :
    Hilt_ChooseGameDialogFragment(LayoutRes.dialog_fragment_choose_game) {

    private val binding by viewBinding { fragment: ChooseGameDialogFragment ->
        DialogFragmentChooseGameBinding.bind(fragment.requireView())
    }


    /**
     * Scoped to the activity, so this dialog and its GameListFragment pages share one instance.
     */
    private val viewModel by activityViewModels<GameViewModel>()

    companion object {
        fun newInstance(): ChooseGameDialogFragment {
            val args = Bundle()
            val fragment = ChooseGameDialogFragment()
            fragment.arguments = args
            return fragment
        }

        // Must be called on an indicator inside a fragment's view, since findFragment throws
        // otherwise; dataList sets the page count while tabsFlow.value names each page, so the two
        // are expected to match by index.
        @JvmStatic
        fun MagicIndicator.initGameTabList(
            vm: GameViewModel,
            dataList: List<String>,
            vp: ViewPager2
        ) {
            val fragment = findFragment<Fragment>()
            val tabsFlow = vm.gamesFlow

            // Only a pager without an EntryFragmentStateAdapter gets a new adapter and page
            // callback, so repeat calls do not stack callbacks.
            var adapter = vp.adapter
            if (adapter !is EntryFragmentStateAdapter) {
                adapter = object : EntryFragmentStateAdapter(
                    fragment,
                    dataList
                ) {
                    override fun createFragment(position: Int): Fragment {
                        // Names come from gamesFlow when the page is created; a position past its
                        // end, such as position 3 with two games, gets a blank Fragment.
                        val tab = tabsFlow.value.getOrNull(position)
                        if (tab != null) {
                            val args = Bundle()
                            args.putString("game_tab", tab)
                            val fragment = GameListFragment()
                            fragment.arguments = args
                            return fragment
                        }
                        return Fragment()
                    }
                }
                vp.adapter = adapter
                // Forwards scroll events so the tab strip tracks the pager, and publishes the
                // selected tab as the subtitle; a missing tab leaves the subtitle as it was.
                vp.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrollStateChanged(state: Int) {
                        this@initGameTabList.onPageScrollStateChanged(state)
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        this@initGameTabList.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    }

                    override fun onPageSelected(position: Int) {
                        val tab = tabsFlow.value.getOrNull(position)
                        if (tab != null) {
                            vm.subtitleState.update { tab }
                        }
                        this@initGameTabList.onPageSelected(position)
                    }

                })
            }

            // Keeps every page alive, so 4 tabs give a limit of 4; an empty list restores
            // ViewPager2's default of -1.
            if (dataList.isNotEmpty()) {
                vp.offscreenPageLimit = dataList.size
            } else {
                vp.offscreenPageLimit = -1
            }
            // Runs on every call, including the first, so the adapter always holds the latest
            // list.
            if (adapter is EntryFragmentStateAdapter) {
                adapter.updateEntries(dataList)
            }

            val navigator = this.navigator

            // The navigator is built once per indicator; later calls only refresh it, and any
            // exception from notifyDataSetChanged is swallowed.
            if (navigator == null) {
                // Last tab picked on the navigator, shared with the tab adapter
                val mLastSelectedIndex = Ref.IntRef()
                // -1 means no tab has been picked yet.
                mLastSelectedIndex.element = -1
                val commonNavigator = object : CommonNavigator(fragment.context) {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Keeps the pager on the selected position and records it for the tab
                        // adapter.
                        vp.currentItem = position
                        mLastSelectedIndex.element = position
                    }
                }
                val indicatorAdapter = GameTabNavigator(
                    commonNavigator, tabsFlow, mLastSelectedIndex, vm
                )
                commonNavigator.adapter = indicatorAdapter
                this.navigator = commonNavigator
                // The collector runs in the host fragment's lifecycleScope, so it is cancelled
                // when that fragment is destroyed.
                fragment.lifecycleScope.launch {
                    GameTabsLifecycleCollector(
                        fragment, vm,
                        tabsFlow,
                        indicatorAdapter,
                        vp
                    ).collect()
                }
            } else {
                runCatching { navigator.notifyDataSetChanged() }
            }
        }
    }

    override fun initView() {
        // Reports the event each time the view is set up, then binds the shared view model with
        // the view lifecycle as owner.
        AnalyticsReporter.reportEvent("game_interface")
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onFirstResume() {
        viewModel.refreshGames()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, hence onCreate.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            StyleRes.BottomSheetDialogTheme
        )
    }

    override fun onStart() {
        super.onStart()
        val color = ContextUtils.getColorRes(ColorRes.c_1A000000)
        // Applied in onStart, once the dialog window exists, pinning it to the bottom over a
        // tinted background.
        setWindowLayout(
            this, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, ColorDrawable(color), 0, 32
        )
    }

}
