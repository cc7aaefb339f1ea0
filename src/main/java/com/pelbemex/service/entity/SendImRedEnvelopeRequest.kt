/*
 * Request body for an IM red envelope; each Gson name matches its property, and every field
 * defaults to zero or empty.
 */
package com.pelbemex.service.entity

import com.google.gson.annotations.SerializedName

data class SendImRedEnvelopeRequest(
    @SerializedName("type") val type: Int = 0,
    @SerializedName("amount") val amount: Long = 0L,
    @SerializedName("bless") val bless: String = "",
    @SerializedName("quantity") val quantity: Int = 0,
    @SerializedName("subType") val subType: Int = 0,
    @SerializedName("targetId") val targetId: String = ""
)
