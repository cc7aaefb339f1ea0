package com.pelbemex.service.entity

import com.google.gson.annotations.SerializedName

/**
 * 从IM获取的红包配置项
 *
 * @param amountRange 金额范围
 * @param maxQuantity 最大数量
 * @param minQuantity 最小数量
 * @param returnInHours 退款时间，单位小时
 * @param subType 红包子类型
 * @param times 倍数
 * @param timesPrice 倍数对应的金额
 */
data class RedEnvelopeImConfig(
    @SerializedName("amountRange") val amountRange: RedEnvelopeAmountRange = RedEnvelopeAmountRange(),
    @SerializedName("maxQuantity") val maxQuantity: Int = 0,
    @SerializedName("minQuantity") val minQuantity: Int = 0,
    @SerializedName("returnInHours") val returnInHours: Int = 0,
    @SerializedName("subType") val subType: Int = 0,
    @SerializedName("times") val times: Int = 0,
    @SerializedName("timesPrice") val timesPrice: Long = 0
)
