/*
 * Gson request body holding a single skin id, defaulting to zero.
 */
package com.pelbemex.service.entity

import com.google.gson.annotations.SerializedName

data class RedEnvelopeUseSkinRequest(
    @SerializedName("skinId")
    val skinId: Long = 0L
)
