/*
 * Runs when a red envelope state request returns, keeping the envelope's LocalRedEnvelopeState and
 * the visible card in line with the fetched status. It relies on static members of
 * PrivateRedEnvelopeMessageProvider to track ids, persist state and bind the card.
 */
package com.pelbemex.module.chat.im.custom.paivate

import com.pelbemex.module.chat.im.message.msg_40.VCPrivateRedEnvelopeMessage
import com.pelbemex.service.entity.LocalRedEnvelopeState
import com.pelbemex.service.entity.RedEnvelopeStateResult
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.ViewHolder

/**
 * Handles a fetched red envelope state: stores a changed status and rebinds the card.
 */
class RedEnvelopeStateCallback(
    val envelopeId: Long,
    val state: LocalRedEnvelopeState,
    updater: PrivateRedEnvelopeMessageProvider,
    val message: UiMessage,
    val holder: ViewHolder,
    val redEnvelopeMessage: VCPrivateRedEnvelopeMessage,
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        // The value must be a RedEnvelopeStateResult, and anything else throws here.
        val data = value as RedEnvelopeStateResult
        // The id leaves the shared luckyBagIds first, whatever status came back.
        PrivateRedEnvelopeMessageProvider.luckyBagIds.remove(envelopeId)
        // Persisting only on change avoids a write when the fetched status equals the stored one.
        if (state.status != data.status) {
            state.status = data.status
            PrivateRedEnvelopeMessageProvider.persistState(message, state)
        }
        // The card is rebound even when the status did not change, using the id and the fetched
        // status.
        PrivateRedEnvelopeMessageProvider.bindCardIfMatches(
            holder,
            redEnvelopeMessage,
            message,
            envelopeId,
            data.status,
        )
        // Returns Unit to meet the Function1<Any?, Any?> contract.
        return Unit
    }
}
