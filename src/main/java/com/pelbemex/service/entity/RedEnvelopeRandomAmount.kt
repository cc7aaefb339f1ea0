package com.pelbemex.service.entity

import com.google.gson.annotations.SerializedName

/**
 * 随机红包金额
 *
 * @param amount 红包金额
 */
data class RedEnvelopeRandomAmount(
    @SerializedName("amount") val amount: Long = 0
)
