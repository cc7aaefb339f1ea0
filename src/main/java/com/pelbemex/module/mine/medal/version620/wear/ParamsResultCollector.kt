/*
 * Collects medal-type results into the view model's list. Loading is ignored. A LoadError is
 * reported and flags the shared BooleanRef. Success replaces the whole list.
 */
package com.pelbemex.module.mine.medal.version620.wear

import com.pelbemex.base.exts.handleResponseError
import com.pelbemex.common.LoadResult
import com.pelbemex.service.entity.MedalListItemV2Response
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Result collector for medal type info data
 */
internal class ParamsResultCollector(
    private val hasError: Ref.BooleanRef,
    private val viewModel: WearViewModel
) : FlowCollector<LoadResult<List<MedalListItemV2Response>>> {
    override suspend fun emit(result: LoadResult<List<MedalListItemV2Response>>) {
        when (result) {
            LoadResult.Loading -> {}
            is LoadResult.LoadError -> {
                handleResponseError(result.error, -1)
                // The caller's catch handler and page update read this same box, so an empty list
                // then shows the error page instead of the empty page.
                hasError.element = true
            }
            is LoadResult.Success -> {
                viewModel.listFlow.update { result.data }
            }
        }
    }
}
