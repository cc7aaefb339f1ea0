/*
 * Moves the results of the batch detail request into PelnoVelDetailViewModel. Only a success has
 * an effect: it replaces listState with the returned list. Errors and loading states leave the
 * current list as it is.
 */
package com.pelbemex.module.group.viewmodels

import com.pelbemex.common.LoadResult
import com.pelbemex.service.entity.app.PelnoVelDetailResponse
import kotlinx.coroutines.flow.FlowCollector

internal class DetailFlowCollector(private val viewModel: PelnoVelDetailViewModel) :
    FlowCollector<LoadResult<List<PelnoVelDetailResponse>>> {

    override suspend fun emit(value: LoadResult<List<PelnoVelDetailResponse>>) {
        when (value) {
            is LoadResult.LoadError -> {}
            LoadResult.Loading -> {}
            is LoadResult.Success -> {
                viewModel.listState.value = value.data
            }
        }
    }
}
