/*
 * Switches a list's state page between empty and success whenever the current title key or that
 * key's tab list changes.
 */
package com.pelbemex.module.mine.medal.version620.wear

import app.statepage.showEmptyState
import app.statepage.showSuccessState
import com.zy.multistatepage.MultiStateContainer
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine

internal suspend fun WearMedalOrTitleFragment.medalListCollector(key: String, rvState: MultiStateContainer) {
    combine(
        viewModel.titleStateFlow,
        viewModel.getTabFlow(key).asStateFlow()
    ) { updatedKey, list ->
        if (updatedKey == key) {
            if (list.isEmpty()) {
                rvState.showEmptyState(viewModel.emptyText)
            } else {
                rvState.showSuccessState()
            }
        }
    }.collect(IgnoreCollector)
}
