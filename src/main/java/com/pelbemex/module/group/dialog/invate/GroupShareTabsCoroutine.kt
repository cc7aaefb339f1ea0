/*
 * While the fragment's lifecycle is at least CREATED, collects the view model's invite link flow
 * and moves both the tab navigator and the ViewPager2 to the tab whose label equals each emitted
 * string. repeatOnLifecycle cancels collection below CREATED and starts it again on return.
 */
package com.pelbemex.module.group.dialog.invate

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.viewmodels.GroupShareViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

object GroupShareTabsCoroutine {
    suspend fun collectTabs(
        fragment: Fragment,
        viewModel: GroupShareViewModel,
        tabsFlow: StateFlow<List<String>>,
        adapter: GroupShareTabAdapter,
        viewPager: ViewPager2
    ) {
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            viewModel.inviteLinkFlow.collect(TabStateCollector(tabsFlow, adapter, viewPager))
        }
    }

    private class TabStateCollector(
        private val tabsFlow: StateFlow<List<String>>,
        private val adapter: GroupShareTabAdapter,
        private val viewPager: ViewPager2
    ) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            val currentTabs = tabsFlow.value
            // A label missing from the list falls back to the first tab. Emitting "X" with tabs
            // ["A","B"] selects index 0.
            val selectIndex = currentTabs.indexOf(value).let { if (it == -1) 0 else it }
            adapter.selectTab(selectIndex, false)
            // Sets the page only when it differs, so an emission matching the shown page causes no
            // extra page change.
            if (viewPager.currentItem != selectIndex) {
                viewPager.currentItem = selectIndex
            }
            // Swiping is disabled only while the emitted label equals the invite string resource.
            viewPager.isUserInputEnabled = value != ContextUtils.getStringRes(GroupStrings.str_app_group_user_info_invite)
        }
    }
}
