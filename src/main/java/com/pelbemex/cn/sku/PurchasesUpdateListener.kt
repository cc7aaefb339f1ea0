/*
 * Routes purchase updates from the billing client. Success with purchases starts
 * BillingPay.handlePurchases in BillingPay's scope. Success without purchases, or a recoverable
 * error code, calls BillingPay.initAndCheck. Every failure except a user cancel goes to
 * BillingPay.reportPurchaseResult.
 */
package com.pelbemex.cn.sku

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.pelbemex.base.exts.LogHelper
import kotlinx.coroutines.launch

class PurchasesUpdateListener : PurchasesUpdatedListener {

    override fun onPurchasesUpdated(
        result: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        val responseCode = result.responseCode
        val subResponseCode = result.onPurchasesUpdatedSubResponseCode
        LogHelper.writeLog(
            "PurchasesUpdatedListener responseCode=$responseCode subResponseCode=$subResponseCode",
            "BillingPay"
        )
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            //支付成功  处理数据
            if (purchases != null && purchases.size > 0) {
                LogHelper.writeLog("支付成功，有订单信息 ", "BillingPay")
                // The launched job is stored in BillingPay.callbackJob and replaces any job kept
                // there before.
                BillingPay.callbackJob = BillingPay.scope.launch {
                    BillingPay.handlePurchases(purchases)
                }
            } else {
                LogHelper.writeLog("支付成功，但是没有订单信息 ", "BillingPay")
                BillingPay.initAndCheck()
            }
        } else {
            LogHelper.writeLog("PurchasesUpdatedListener error $responseCode", "BillingPay")
            // any stops at the first matching code, so initAndCheck runs at most once; the Boolean
            // result is discarded.
            BillingPay.recoverableErrorCodes.any {
                if (it == responseCode) {
                    BillingPay.initAndCheck()
                    return@any true
                }
                return@any false
            }
            // Recoverable errors are reported too, unless the code is USER_CANCELED.
            if (responseCode != BillingClient.BillingResponseCode.USER_CANCELED) {     //用户取消不上报
                val msg: String =
                    "pay finish ,but fail, errorCode:$responseCode subResponseCode:$subResponseCode message=${result.debugMessage}"
                // getOrNull yields null for a missing or empty list, so the report then carries no
                // purchase.
                val orderInfo = purchases?.getOrNull(0)
                BillingPay.reportPurchaseResult(orderInfo, msg)
            }
        }
    }
}
