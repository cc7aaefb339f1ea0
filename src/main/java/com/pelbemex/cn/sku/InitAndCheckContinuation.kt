/*
 * Readies billing, then recovers unconsumed in-app purchases. When the client is ready, it
 * suspends on queryPurchasesAsync until UnconsumedPurchaseListener resumes it, then passes any
 * returned purchases to BillingPay.consumePurchases.
 */
package com.pelbemex.cn.sku

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import com.pelbemex.base.exts.logw
import kotlin.coroutines.suspendCoroutine

internal suspend fun initAndCheck() {
    BillingPay.makePayReady()
    // The query needs a connected client, so a failed setup ends the function without querying.
    if (!BillingPay.getBillingClient().isReady) return
    val ongoingPurchaseResultQuery =
        suspendCoroutine<PurchasesResult> { continuation ->
            BillingPay.getBillingClient()
                .queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build(), UnconsumedPurchaseListener(continuation),
                )
        }
    // A non-OK response or an empty list leaves every purchase as it was.
    if (ongoingPurchaseResultQuery.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
        val purchasesList = ongoingPurchaseResultQuery.purchases
        if (purchasesList.isNotEmpty()) {
            "found order not consume: ${purchasesList.size}".logw("BillingPay")
            BillingPay.consumePurchases(purchasesList, false)
        }
    }
}
