/*
 * Pairs a billing result with the purchases returned alongside it.
 */
package com.pelbemex.cn.sku

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

data class PurchasesResult(
    val billingResult: BillingResult,
    val purchases: List<Purchase>,
)
