package com.pelbemex.service.entity

import com.google.gson.annotations.SerializedName

/**
 * 红包状态查询请求
 *
 * @property luckyBagId 红包ID
 */
data class RedEnvelopeStateRequest(
    @SerializedName("luckyBagId") val luckyBagId: Long = 0
)
