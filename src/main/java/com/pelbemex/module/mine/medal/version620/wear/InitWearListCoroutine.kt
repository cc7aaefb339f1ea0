/*
 * Loads the wear list for the view model's current tab. It uses typeFlow to choose between the
 * full summary and a type-filtered request, then collects the results with a matching collector.
 * The full-list collector caches the response and rebuilds wearMap before publishing the data. The
 * filtered collector only publishes it. Both collectors ignore Loading emissions and pass errors
 * to handleResponseError.
 */
package com.pelbemex.module.mine.medal.version620.wear

import com.pelbemex.base.exts.handleResponseError
import com.pelbemex.common.LoadResult
import com.pelbemex.module.mine.medal.version620.main.MedalTabType
import com.pelbemex.service.entity.WearMedalResponse
import com.pelbemex.service.entity.request.MedalType
import com.pelbemex.service.entity.request.MedalTypeParams
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

private object InitWearListCoroutine {
    internal suspend fun WearViewModel.initWearList() {
        // The when covers all three tabs: MEDAL and TITLE map to their MedalType value, and
        // IDENTIFY gives null, which means no filter.
        val medalTypeParams = when (typeFlow.value) {
            MedalTabType.MEDAL -> MedalTypeParams(MedalType.MEDAL.value)
            MedalTabType.TITLE -> MedalTypeParams(MedalType.TITLE.value)
            MedalTabType.IDENTIFY -> null
        }

        // No type filter: load the full wear list
        if (medalTypeParams == null) {
            medalRepo.medalSummary().collect(AllMedalsCollector(this))
        } else {
            medalRepo.medalsByType(medalTypeParams).collect(FilteredMedalsCollector(this))
        }
    }
    private class AllMedalsCollector(private val viewModel: WearViewModel) :
        FlowCollector<LoadResult<WearMedalResponse>> {
        override suspend fun emit(value: LoadResult<WearMedalResponse>) {
            when (value) {
                LoadResult.Loading -> Unit
                is LoadResult.LoadError -> handleResponseError(value.error, -1)
                is LoadResult.Success -> {
                    // The cache and wearMap are set before wearResponseFlow is updated, so
                    // anything reacting to the new value already finds matching cached data.
                    viewModel.wearMedalResponse = value.data
                    viewModel.wearMap = viewModel.buildWearMap(value.data)
                    viewModel.wearResponseFlow.update { value.data }
                }
            }
        }
    }

    private class FilteredMedalsCollector(private val viewModel: WearViewModel) :
        FlowCollector<LoadResult<WearMedalResponse>> {
        override suspend fun emit(value: LoadResult<WearMedalResponse>) {
            when (value) {
                LoadResult.Loading -> Unit
                is LoadResult.LoadError -> handleResponseError(value.error, -1)
                is LoadResult.Success -> viewModel.wearResponseFlow.update { value.data }
            }
        }
    }
}
