package com.pelbemex.service.entity

import com.google.gson.annotations.SerializedName

/**
 * 红包状态查询结果
 *
 * @property luckyBagId 红包ID
 * @property status 红包状态
 */
data class RedEnvelopeStateResult(
    @SerializedName("luckyBagId") val luckyBagId: Long = 0,
    @SerializedName("status") val status: Int = 0
)
