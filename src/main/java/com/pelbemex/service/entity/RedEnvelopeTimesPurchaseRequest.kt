/*
 * Gson request body carrying a cost, subType and type, each defaulting to zero.
 */
package com.pelbemex.service.entity

import com.google.gson.annotations.SerializedName

data class RedEnvelopeTimesPurchaseRequest(
    @SerializedName("cost")
    val cost: Long = 0L,

    @SerializedName("subType")
    val subType: Int = 0,

    @SerializedName("type")
    val type: Int = 0
)
