/*
 * Keeps the tab strip and pager in step with the view model's selected tab type. Each emitted type
 * is mapped to its index in the current tab list and applied to both.
 */
package com.pelbemex.module.mine.medal.version620.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.flow.StateFlow

internal suspend fun Fragment.collectWallTopTabList(
    vm: AppMedalViewModel,
    listStateFlow: StateFlow<List<MedalTabType>>,
    adapter: WallTabNavigatorAdapter,
    vp: ViewPager2
) {
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        vm.selectedType.collect { selectedTab ->
            val index = listStateFlow.value.indexOf(selectedTab).let {
                // A type not in the list falls back to the first tab.
                if (it == -1) 0 else it
            }
            adapter.selectTab(index, triggerClickListener = false)
            if (vp.currentItem != index) vp.currentItem = index
        }
    }
}
