/*
 * Requests combo batch details for the view model's current batchFlow value and sends every
 * emitted result to DetailFlowCollector until the flow completes.
 */
package com.pelbemex.module.group.viewmodels

import com.pelbemex.service.entity.request.PelnoVelComboBatchParams

internal class DetailInitSuspend(private val viewModel: PelnoVelDetailViewModel) {

    suspend fun run() {
        viewModel.appRepo.pelnoVelComboBatch(
            PelnoVelComboBatchParams(viewModel.batchFlow.value)
        ).collect(DetailFlowCollector(viewModel))
    }
}
