/*
 * Callable that performs one of four billing setup steps chosen by an integer code: it returns the
 * application context, a new Google billing client, or the result of the Huawei or Google order
 * check, and any other code returns Unit.
 */
package com.pelbemex.cn.sku

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.pelbemex.base.basic.BaseApplication
import com.pelbemex.cn.sku.hw.HwPayManager

class BillingSetupFunction constructor(private val type: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (type) {
            0 -> BaseApplication.instance?.applicationContext
            // The client reconnects automatically, accepts pending one-time purchases and sends
            // purchase updates to BillingPay.resultNotifier.
            1 -> BillingClient.newBuilder(BillingSetupFunction(0).invoke() as Context)
                .enableAutoServiceReconnection()
                .enablePendingPurchases(
                    PendingPurchasesParams.newBuilder()
                        .enableOneTimeProducts()
                        .build()
                )
                .setListener(
                    BillingPay.resultNotifier
                ).build()

            2 -> HwPayManager.getInstance().resume()
            3 -> BillingPay.loadCacheAndPost()
            else -> Unit
        }
    }
}
