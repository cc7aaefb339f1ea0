/*
 * As the hw action in purchaseSku, clears the pending selection, runs PaymentManager.init, then
 * asks HwPayManager to prepare an order for the SKU identifier and uid. sku must be non-null, or
 * the !! throws.
 */
package com.pelbemex.cn.sku.other

import com.pelbemex.cn.sku.PaymentManager
import com.pelbemex.cn.sku.hw.HwPayManager
import com.pelbemex.service.entity.SKU

class PrepareOrderAction(private val activity: SKUOtherActivity, private val sku: SKU?, private val uid: Long) : () -> Unit {

    override fun invoke() {
        activity.selectedIndex = -1
        // 每次选择支付前，都初始化一次
        PaymentManager.getInstance().init()
        // 这里获取一次验证华为支付可用状态
        HwPayManager.getInstance().createPrepareOrderAsCheckEnv(
            activity = activity,
            productId = sku!!.identifier.orEmpty(),
            userId = uid,
            iBaseView = activity
        )
    }
}
