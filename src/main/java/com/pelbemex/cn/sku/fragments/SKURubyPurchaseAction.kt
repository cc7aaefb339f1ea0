/*
 * Holds a fragment, a list position and an SKU so that a click can later run a purchase step;
 * which step runs is fixed by the constructor that built the object.
 */
package com.pelbemex.cn.sku.fragments

import com.pelbemex.base.exts.isContextDead
import com.pelbemex.cn.sku.PaymentManager
import com.pelbemex.cn.sku.dialog.PaymentChooseBuilder
import com.pelbemex.service.entity.SKU

// Type 0 opens the payment dialog with a type 1 action; type 1 selects the SKU and starts the payment
class SKURubyPurchaseAction : () -> Unit {
    val type: Int
    val fragment: SKURubyFragment
    val position: Int
    val sku: SKU

    /**
     * The (fragment, position, sku) argument order yields type 1; the (fragment, sku, position)
     * order further down yields type 0.
     */
    constructor(fragment: SKURubyFragment, position: Int, sku: SKU) {
        type = 1
        this.fragment = fragment
        this.position = position
        this.sku = sku
    }

    override fun invoke() {
        when (type) {
            0 -> {
                // Skips the dialog when the hosting activity is no longer usable.
                if (isContextDead(fragment.baseActivity)) return
                PaymentChooseBuilder(
                    fragment.baseActivity,
                    sku, true,
                    SKURubyPurchaseAction(fragment, position, sku)
                )
                    .setStyle(2132017726).show()
            }

            else -> {
                fragment.selectedIndex = position
                // With HW pay the list is reloaded instead, and the stored selectedIndex lets the
                // purchase resume once a new SKU list is applied.
                if (PaymentManager.getInstance().isHWPay()) {
                    fragment.loadSkuList()
                } else {
                    fragment.purchase(fragment.selectedIndex, sku)
                }
            }
        }
    }

    constructor(fragment: SKURubyFragment, sku: SKU, position: Int) {
        type = 0
        this.fragment = fragment
        this.sku = sku
        this.position = position
    }
}
