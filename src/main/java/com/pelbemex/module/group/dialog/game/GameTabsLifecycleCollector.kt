/*
 * Runs GameTabsFlowCollector while the fragment's lifecycle is at least CREATED. repeatOnLifecycle
 * cancels the collection when the lifecycle drops below that state, starts it again when it
 * returns, and suspends until the lifecycle is destroyed.
 */
package com.pelbemex.module.group.dialog.game

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.pelbemex.module.group.viewmodels.GameViewModel
import kotlinx.coroutines.flow.StateFlow

class GameTabsLifecycleCollector(
    private val fragment: Fragment,
    private val viewModel: GameViewModel,
    private val listStateFlow: StateFlow<List<String>>,
    private val adapter: GameTabNavigator,
    private val pager: ViewPager2
) {
    suspend fun collect() {
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            GameTabsFlowCollector(viewModel, listStateFlow, adapter, pager).collect()
        }
    }
}
