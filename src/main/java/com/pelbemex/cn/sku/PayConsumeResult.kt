package com.pelbemex.cn.sku

import com.android.billingclient.api.BillingResult

/**
 * 谷歌消耗订单返回结果
 */
data class PayConsumeResult(
    val result: BillingResult,
    val purchaseToken: String,
)
