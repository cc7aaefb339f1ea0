/*
 * Gson-read min and max amounts, each defaulting to 0 when absent.
 */
package com.pelbemex.service.entity

import com.google.gson.annotations.SerializedName

data class RedEnvelopeAmountRange(
    @SerializedName("max") val max: Long = 0,
    @SerializedName("min") val min: Long = 0,
)
