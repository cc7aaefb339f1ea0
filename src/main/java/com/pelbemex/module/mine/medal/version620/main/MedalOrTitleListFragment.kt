/*
 * Shows one tab of the medal wall as a refreshable list of medal cards. The tab is named by a
 * localized title passed in the fragment arguments. initView compares that title with string
 * resources to pick the card shape and an analytics event. onFirstResume then asks the
 * activity-scoped view model to load that tab's items. The companion extension puts the loaded
 * items into the RecyclerView and sends card taps through an action dispatcher.
 */
package com.pelbemex.module.mine.medal.version620.main

import analytics.AnalyticsReporter
import androidx.fragment.app.activityViewModels
import com.pelbemex.base.basic.component.core.BaseUIComponentFragment
import com.pelbemex.module.mine.LayoutIds
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.module.mine.databinding.FragmentMedalOrTitleList620Binding
import com.pelbemex.module.mine.medal.version620.common.MedalCardBinder
import com.pelbemex.module.mine.medal.version620.common.MedalCardType
import com.pelbemex.service.entity.MedalListItemV2Response
import androidx.recyclerview.widget.RecyclerView
import unnamed.ActionDispatcher
import dev.braletia.vbpd.viewBinding
import com.zy.multistatepage.bindMultiState

class MedalOrTitleListFragment : BaseUIComponentFragment(LayoutIds.fragment_medal_or_title_list_620) {
    private val binding by viewBinding(FragmentMedalOrTitleList620Binding::bind)
    /**
     * Scoped to the hosting activity, so every tab fragment and the wall screen share one
     * AppMedalViewModel instance.
     */
    val viewModel by activityViewModels<AppMedalViewModel>()

    /**
     * Read once on first access. A missing "title" argument gives an empty string rather than
     * null.
     */
    val tabType: String by lazy { arguments?.getString("title").orEmpty() }

    override fun initView() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.title = tabType
        // Title and identity tabs use rectangular cards, everything else square ones
        binding.medalOrTitleItem = when (tabType) {
            // Tabs are matched by exact text against localized resources, so the caller must pass
            // the same resource string in the current locale.
            getString(StringRes2.str_app_app_medal_achievement),
            getString(StringRes2.str_app_app_medal_event),
            getString(StringRes2.str_app_group_setting_background_customize) -> MedalCardType.SQUARE

            getString(StringRes2.str_app_app_honor_wall_title),
            getString(StringRes2.str_app_honor_wall_identify) -> MedalCardType.RECTANGLE

            else -> MedalCardType.SQUARE
        }
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(MedalListRefreshListener(this))
        // Only these three tabs report an event; identity, background and unmatched tabs report
        // nothing.
        when (tabType) {
            getString(StringRes2.str_app_app_medal_achievement) -> AnalyticsReporter.reportEvent("achievement_interface")
            getString(StringRes2.str_app_app_medal_event) -> AnalyticsReporter.reportEvent("view_event_medal")
            getString(StringRes2.str_app_app_honor_wall_title) -> AnalyticsReporter.reportEvent("view_event_TITLE")
        }
    }

    override fun onFirstResume() {
        // Hands the view model both the refresh layout and a multi-state container wrapped around
        // the recycler view, so the loader can drive both for this tab.
        viewModel.loadMedals(tabType, binding.smartRefreshLayout, binding.recyclerView.bindMultiState())
    }

    companion object {
        /**
         * Binds one tab's medals as cards of the given shape; a tap on a card opens its detail.
         */
        @JvmStatic
        fun RecyclerView.bindMedalOrTitleList(vm: AppMedalViewModel, list: List<*>, type: MedalCardType) {
            val itemCallback = ActionDispatcher(vm, 14)
            // Elements that are not MedalListItemV2Response are dropped before binding, so a mixed
            // or untyped list binds only its medal items.
            MedalCardBinder.bindList(this, list.filterIsInstance<MedalListItemV2Response>(), type) { holder, item ->
                itemCallback(holder, item)
            }
        }
    }
}
