/*
 * Mutable state mapped by Gson; status defaults to 1, isClick to false.
 */
package com.pelbemex.service.entity

import com.google.gson.annotations.SerializedName

data class LocalRedEnvelopeState (
    @SerializedName("status")
    var status: Int = 1,

    @SerializedName("isClick")
    var isClick: Boolean = false,
)
