/*
 * Watches the medal count stream and, once a successful non-empty result arrives, turns on the
 * IDENTIFY tab. It adds the tab to the view model's loaded set, starts watching what the user
 * wears for it, and appends it to the tab type list. Errors and loading emissions are ignored.
 */
package com.pelbemex.module.mine.medal.version620.main

import androidx.lifecycle.viewModelScope
import com.pelbemex.common.LoadResult
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class IdentityTabInitJob(
    private val viewModel: AppMedalViewModel
) {
    suspend fun run() {
        viewModel.medalRepository.medalCount().collect { result ->
            when (result) {
                is LoadResult.Success -> {
                    if (result.data.isNotEmpty()) {
                        val added = MedalTabType.IDENTIFY
                        // A set's add returns true only on first insertion, so the wear
                        // observation starts once even if the count emits many times.
                        if (viewModel.loadedTypes.add(added)) {
                            // Launching separately keeps this collect from waiting on
                            // observeWearType.
                            viewModel.viewModelScope.launch {
                                viewModel.observeWearType(added)
                            }
                        }
                        viewModel.typeListState.update {
                            // The contains check stops repeated emissions from adding IDENTIFY
                            // twice.
                            if (it.contains(added)) it else it + added
                        }
                    }
                }

                is LoadResult.LoadError -> {}

                LoadResult.Loading -> {}
            }
        }
    }
}
