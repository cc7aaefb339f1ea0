/*
 * While the fragment is at least CREATED, collects the title state for type, maps each title to
 * its index in the current tab list, and selects that tab in both the adapter and the ViewPager2.
 * Collection stops when the lifecycle drops below CREATED and restarts when it returns to it.
 */
package com.pelbemex.module.mine.medal.version620.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 在 fragment 处于 CREATED 期间观察该类型的 titleState 变化。
 * 收到新标题后定位 tab 下标，调用 selectTab 选中，并切换 ViewPager2 到对应页。
 */
class MedalTypeTabListJob(
    private val fragment: Fragment,
    private val viewModel: AppMedalViewModel,
    private val type: MedalTabType,
    private val listStateFlow: StateFlow<List<String>>,
    private val adapter: MedalTypeTabAdapter,
    private val pager: ViewPager2,
) {
    suspend fun run() {
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            viewModel.titleStateOf(type).asStateFlow().collect { title ->
                val tabList = listStateFlow.value
                // A title missing from the list, such as after the list changes, falls back to the
                // first tab.
                val index = tabList.indexOf(title).let { if (it == -1) 0 else it }
                adapter.selectTab(index, false)
                // The check skips setting the page again when the pager is already on it.
                if (pager.currentItem != index) {
                    pager.currentItem = index
                }
            }
        }
    }
}
