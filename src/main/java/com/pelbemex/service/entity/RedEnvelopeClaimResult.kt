/*
 * Claim outcome holding the amount, bag id and status, each defaulting to zero.
 */
package com.pelbemex.service.entity

import com.google.gson.annotations.SerializedName

data class RedEnvelopeClaimResult(
    @SerializedName("amount") val amount: Long = 0L,
    @SerializedName("luckyBagId") val luckyBagId: Long = 0L,
    @SerializedName("status") val status: Int = 0
) {
    companion object {
        /**
         * Builds a local result for bagId with a fixed amount of 99999 and status 1.
         */
        fun fake(bagId: Long): RedEnvelopeClaimResult {
            return RedEnvelopeClaimResult(99999, bagId, 1)
        }
    }
}
