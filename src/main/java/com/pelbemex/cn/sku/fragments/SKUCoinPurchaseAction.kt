/*
 * A deferred SKU purchase step whose mode comes from the order of the constructor arguments.
 * (fragment, sku, position) gives kind 0, which opens a payment chooser, and (fragment, position,
 * sku) gives kind 1, which records the selection and buys. The chooser's callback builds a kind-1
 * action, so a confirmed choice runs the second mode.
 */
package com.pelbemex.cn.sku.fragments

import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.cn.sku.PaymentManager
import com.pelbemex.cn.sku.dialog.PaymentChooseBuilder
import com.pelbemex.service.entity.SKU

class SKUCoinPurchaseAction private constructor(
    val fragment: SKUCoinFragment,
    val position: Int,
    val sku: SKU,
    val kind: Int
) : Function0<Unit> {
    constructor(fragment: SKUCoinFragment, position: Int, sku: SKU) : this(fragment, position, sku, 1)

    constructor(fragment: SKUCoinFragment, sku: SKU, position: Int) : this(fragment, position, sku, 0)

    override operator fun invoke() {
        when (kind) {
            0 -> {
                // Skip the payment chooser once the host activity is gone
                if (!ContextUtils.isContextDead(fragment.baseActivity)) {
                    PaymentChooseBuilder(fragment.baseActivity, sku) {
                        SKUCoinPurchaseAction(fragment, position, sku).invoke()
                    }.setStyle(2132017726).show()
                }
            }
            else -> {
                fragment.selectedIndex = position

                fragment.lastClickTime = 0L

                // The routing flips with the pay mode. With HW pay, isPlatformSix buys at once and
                // otherwise reloads the list; without it, isPlatformSix reloads and otherwise buys
                // at once. selectedIndex is set beforehand, so a reload's list result can still
                // buy this position.
                if (PaymentManager.getInstance().isHWPay()) {
                    if (fragment.isPlatformSix) {
                        fragment.purchaseSku(fragment.selectedIndex, sku)
                    } else {
                        fragment.observePayState()
                        fragment.loadSkuList()
                    }
                } else {
                    if (fragment.isPlatformSix) {
                        fragment.observePayState()
                        fragment.loadSkuList()
                    } else {
                        fragment.purchaseSku(fragment.selectedIndex, sku)
                    }
                }
            }

        }
    }
}
