/*
 * Collects the view model's subtitleFlow into a GameTabSelectionCollector. A new first-selection
 * flag is made on every collect call, so the first subtitle after each restart is applied without
 * animation.
 */
package com.pelbemex.module.group.dialog.game

import androidx.viewpager2.widget.ViewPager2
import com.pelbemex.module.group.viewmodels.GameViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.StateFlow

class GameTabsFlowCollector(
    private val viewModel: GameViewModel,
    private val listStateFlow: StateFlow<List<String>>,
    private val adapter: GameTabNavigator,
    private val pager: ViewPager2
) {
    suspend fun collect() {
        val intOrNull = Ref.BooleanRef()
        viewModel.subtitleFlow.collect(GameTabSelectionCollector(listStateFlow, adapter, intOrNull, pager))
    }
}
