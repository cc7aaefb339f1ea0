/*
 * Sends the combo parameters currently held in comboGiftInfo and passes each emitted result to
 * ComboSendEmitter until the flow completes.
 */
package com.pelbemex.module.group.viewmodels

internal class SendComboFlowCollector(private val viewModel: PelnoVelComboViewModel) {

    suspend fun run() {
        viewModel.appRepo.sendPelnoVel(
            viewModel.comboGiftInfo.value.comboParams
        ).collect(ComboSendEmitter(viewModel))
    }
}
