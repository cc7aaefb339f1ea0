package com.pelbemex.service.entity

import com.google.gson.annotations.SerializedName

/**
 * 从IM获取的红包配置
 */
data class RedEnvelopeImConfigResponse(
    @SerializedName("items") val items: List<RedEnvelopeImConfig> = emptyList(),
    @SerializedName("type") val type: Int = 0,
    @SerializedName("usingSkin") val usingSkin: RedEnvelopeUsingSkin = RedEnvelopeUsingSkin()
)
