/*
 * When invoked, starts a coin order for the SKU's identifier, or an empty string if it is null,
 * and the current user id. Kind 0 goes through HwPayManager's prepare-order call, and any other
 * kind through BillingPay.createOrder.
 */
package com.pelbemex.cn.sku.fragments

import com.pelbemex.base.exts.UserUtils
import com.pelbemex.cn.sku.BillingPay
import com.pelbemex.cn.sku.PaymentManager
import com.pelbemex.cn.sku.hw.HwPayManager
import com.pelbemex.service.entity.SKU

class SKUCoinBuyAction(val fragment: SKUCoinFragment, val sku: SKU, val kind: Int) : Function0<Unit> {
    override operator fun invoke() {
        when (kind) {
            0 -> {
                // Resetting to -1 first means a later SKU list result in SKUCoinLambda kind 3 will
                // not start another purchase on its own.
                fragment.selectedIndex = -1
                PaymentManager.getInstance().init()
                HwPayManager.getInstance().createPrepareOrderAsCheckEnv(fragment.baseActivity, sku.identifier.orEmpty(), UserUtils.getCurrentUserId(), fragment)
            }
            else -> {
                fragment.selectedIndex = -1
                PaymentManager.getInstance().init()
                BillingPay.createOrder(fragment.baseActivity, fragment, sku.identifier.orEmpty(), UserUtils.getCurrentUserId())
            }

        }
    }
}
