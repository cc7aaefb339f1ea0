package com.pelbemex.service.entity

import com.google.gson.annotations.SerializedName

/**
 * 红包记录请求
 *
 * @param luckyBagId 红包ID
 * @param pageSize 页大小
 * @param scroll 游标
 */
data class RedEnvelopeRecordRequest(
    @SerializedName("luckyBagId") val luckyBagId: Long = 0,
    @SerializedName("pageSize") val pageSize: Int = 0,
    @SerializedName("scroll") val scroll: String = ""
)
