/*
 * Runs after an order is pre-created: it records the order id in BillingPay.lastOrderId and starts
 * the payment coroutine.
 */
package com.pelbemex.cn.sku

import android.app.Activity
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.service.entity.CreateOrderBean
import kotlinx.coroutines.launch

class OrderCreateConsumer(
    private val activity: Activity,
    private val productId: String,
) : io.reactivex.rxjava3.functions.Consumer<CreateOrderBean> {

    override fun accept(orderBean: CreateOrderBean) {
        LogHelper.writeLog("订单预创建成功 ${orderBean.orderId}", "BillingPay")
        BillingPay.lastOrderId = orderBean.orderId    //缓存 orderId
        // The local copy keeps this order id for the coroutine even if lastOrderId changes later.
        val orderId = BillingPay.lastOrderId
        BillingPay.scope.launch {
            launchPay(activity, productId, orderId)
        }
    }
}
