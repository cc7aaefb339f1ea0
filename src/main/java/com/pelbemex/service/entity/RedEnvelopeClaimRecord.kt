/*
 * One claim entry holding the amount, the getAt value, the claiming user and the record id;
 * defaults give zeros and an empty user.
 */
package com.pelbemex.service.entity

import com.google.gson.annotations.SerializedName

data class RedEnvelopeClaimRecord(
    @SerializedName("amount") val amount: Long = 0L,
    @SerializedName("getAt") val getAt: Long = 0L,
    @SerializedName("getUser") val getUser: RedEnvelopeClaimUser = RedEnvelopeClaimUser(),
    @SerializedName("recordId") val recordId: Long = 0L
)
