/*
 * Turns Play Billing connection callbacks into the result of a suspended coroutine. The coroutine
 * is resumed with true only for an OK setup result, and with false for any other result or a
 * disconnect. A failed setup with attempt equal to 3 is reported through BillingPay, throttled by
 * the shared BillingPay.lastRetryTime.
 */
package com.pelbemex.cn.sku

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.pelbemex.base.exts.logDebug
import com.pelbemex.base.exts.resumeContinuation
import kotlinx.coroutines.CancellableContinuation

class BillingSetupListener(
    val continuation: CancellableContinuation<Boolean>,
    val attempt: Int
) :
    BillingClientStateListener {
    override fun onBillingServiceDisconnected() {
        // Whichever callback arrives second finds the continuation inactive and is ignored, so it
        // is never resumed twice.
        if (continuation.isActive) {
            continuation.resumeContinuation(false)
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val result = billingResult.responseCode == BillingClient.BillingResponseCode.OK
        logDebug(
            "BillingPay",
            "当前服务连接状态 ： $result  ${BillingPay.getBillingClient().isReady}"
        )
        // Example: a failure reported 5000 ms ago gives 5000 > 10000, which is false, so nothing
        // is reported; while lastRetryTime is still 0, the report goes out.
        if (!result && attempt == 3 && (BillingPay.lastRetryTime == 0L || System.currentTimeMillis() - BillingPay.lastRetryTime > 10000)) {
            "connect google servers,fail,code=${billingResult.responseCode}  message=${billingResult.debugMessage}".let {
                BillingPay.reportPurchaseResult(
                    null,
                    it
                )
            }

            BillingPay.lastRetryTime = System.currentTimeMillis()
        }
        if (continuation.isActive) {
            continuation.resumeContinuation(result)
        }
    }
}
