/*
 * Completes the suspended purchase query started in initAndCheck. When Play Billing answers
 * queryPurchasesAsync, it logs the purchase count, response code and debug message. It then
 * resumes the continuation with the BillingResult and the purchase list wrapped together in
 * PurchasesResult.
 */
package com.pelbemex.cn.sku

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.pelbemex.base.exts.logDebug
import com.pelbemex.base.exts.resumeContinuation
import com.pelbemex.base.exts.logMessage
import kotlin.coroutines.Continuation

internal class UnconsumedPurchaseListener(val continuation: Continuation<PurchasesResult>) :
    PurchasesResponseListener {
    override fun onQueryPurchasesResponse(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>,
    ) {
        logMessage("查询历史遗留订单（未消费） ${purchases.size}")
        logDebug(
            "BillingPay",
            "=======================================历史遗留订单start=============================================================")
        logDebug(
            "BillingPay",
            "历史遗留订单： findOrderNotConsume  order count  ${purchases.size}")
        logDebug(
            "BillingPay",
            "通过Google 查询历史订单：" +
                " responseCode: ${billingResult.responseCode}" +
                "  message: ${billingResult.debugMessage}")
        logDebug(
            "BillingPay",
            "====================================历史遗留订单end=============================================================")
        // The continuation is resumed whatever the response code, leaving initAndCheck to check
        // it. Because a continuation from suspendCoroutine may be resumed only once, each listener
        // instance serves a single query.
        continuation.resumeContinuation(PurchasesResult(billingResult, purchases))
    }
}
