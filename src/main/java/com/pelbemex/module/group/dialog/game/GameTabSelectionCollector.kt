/*
 * Reacts to each subtitle emitted by the view model. It finds that title's position in the current
 * list and selects it in both the tab navigator and the ViewPager2.
 */
package com.pelbemex.module.group.dialog.game

import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class GameTabSelectionCollector(
    private val listStateFlow: StateFlow<List<String>>,
    private val adapter: GameTabNavigator,
    private val selected: Ref.BooleanRef,
    private val pager: ViewPager2
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        val label = value
        val currentList = listStateFlow.value
        val i = currentList.indexOf(label)
        // A null or unknown title selects tab 0.
        val index = if (i != -1) i else 0
        // the first selection is applied without animation, later ones animate
        adapter.selectTab(index, selected.element)
        selected.element = true
        // The pager is moved only when it shows another page.
        if (pager.getCurrentItem() != index) {
            pager.setCurrentItem(index)
        }
    }
}
