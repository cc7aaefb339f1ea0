package com.pelbemex.service.entity

import r7.b

data class RedEnvelopeClaimResult(
    @b("amount") val amount: Long = 0L,
    @b("luckyBagId") val luckyBagId: Long = 0L,
    @b("status") val status: Int = 0
) {
    companion object {
        /**
         * Returns a fixed result for bagId: amount 99999, status 1.
         */
        fun fake(bagId: Long): RedEnvelopeClaimResult {
            return RedEnvelopeClaimResult(99999, bagId, 1)
        }
    }
}
