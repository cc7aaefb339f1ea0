/*
 * Clears the activity's pending selection, then runs PaymentManager.init as the google action in
 * purchaseSku.
 */
package com.pelbemex.cn.sku.other

import com.pelbemex.cn.sku.PaymentManager

class ActivityInvoker(private val activity: SKUOtherActivity) : () -> Unit {
    override fun invoke() {
        activity.selectedIndex = -1
        PaymentManager.getInstance().init()
    }
}
