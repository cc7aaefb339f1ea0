/*
 * Runs one purchase step, chosen by mode. Mode 1 shows the payment-method dialog and passes it a
 * mode-0 copy as confirm; mode 0 records the index and starts buying. The secondary constructors
 * differ only in argument order: (activity, index, sku) gives mode 0 and (activity, sku, index)
 * gives mode 1, so swapping arguments changes the behaviour.
 */
package com.pelbemex.cn.sku.other

import com.pelbemex.base.exts.isContextDead
import com.pelbemex.app.R
import com.pelbemex.cn.sku.PaymentManager
import com.pelbemex.cn.sku.dialog.PaymentChooseBuilder
import com.pelbemex.service.entity.SKU

class PurchaseAction(private val mode: Int, private val activity: SKUOtherActivity, private val sku: SKU?, private val index: Int) : () -> Unit {
    constructor(activity: SKUOtherActivity, index: Int, sku: SKU?) : this(
        0,
        activity,
        sku,
        index
    )

    constructor(activity: SKUOtherActivity, sku: SKU?, index: Int) : this(
        1,
        activity,
        sku,
        index
    )

    override fun invoke() {
        when (mode) {
            0 -> {
                val activity = activity
                val sku = sku

                activity.selectedIndex = index
                // Here the purchase waits: loadSkuList reloads the list and then buys at
                // selectedIndex.
                if (PaymentManager.getInstance().isHWPay()) {
                    // 重新订阅并加载商品列表，加载完成后按已选位置发起购买
                    activity.observeHwPayState()
                    activity.loadSkuList()
                } else {
                    val uid = activity.friend?.uid ?: 0L
                    // With no friend, or a uid of 0 or less, nothing is bought and selectedIndex
                    // stays set.
                    if (uid <= 0L) return
                    activity.purchaseSku(activity.selectedIndex, sku, uid)
                }
            }

            else -> {
                val activity = activity
                val sku = sku

                // A dialog can't be shown on a dead context, so the step ends here.
                if (activity.isContextDead()) {
                    return
                }
                // 第一步，先选择支付方式
                PaymentChooseBuilder(
                    mContext = activity,
                    sku = sku!!,
                    confirm = PurchaseAction(activity, index, sku)
                ).setStyle(R.style.DialogTopApear).show()
            }
        }
    }
}
