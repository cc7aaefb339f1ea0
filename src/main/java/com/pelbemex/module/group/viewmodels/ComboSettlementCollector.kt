/*
 * Requests settlement of one combo batch through the room view model's repository and collects the
 * resulting LoadResult flow until it completes.
 */
package com.pelbemex.module.group.viewmodels

import com.pelbemex.common.LoadResult
import com.pelbemex.service.entity.request.PelnoVelComboBatchParams
import kotlinx.coroutines.flow.FlowCollector

internal object ComboSettlementCollector {
    suspend fun collect(viewModel: RoomViewModel, comboBatch: String) {
        viewModel.appRepo
            .pelnoVelComboBatch(PelnoVelComboBatchParams(comboBatch))
            .collect(SettlementResultSink)
    }

    private object SettlementResultSink : FlowCollector<LoadResult<*>> {
        override suspend fun emit(value: LoadResult<*>) {
            // Every LoadResult case is accepted with no effect, so the caller only suspends until
            // the flow finishes.
            when (value) {
                is LoadResult.LoadError -> Unit
                LoadResult.Loading -> Unit
                is LoadResult.Success<*> -> Unit
            }
        }
    }
}
