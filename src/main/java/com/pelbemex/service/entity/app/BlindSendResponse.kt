/*
 * Gson-mapped response carrying a combo batch string and an integer total count.
 */
package com.pelbemex.service.entity.app

import com.google.gson.annotations.SerializedName

data class BlindSendResponse(
    @SerializedName("comboBatch")
    val comboBatch: String = "",
    @SerializedName("totalCount")
    val totalCount: Int = 0
)
