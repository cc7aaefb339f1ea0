/*
 * Handles a confirm click in a fixed order: it records the chosen payment method on
 * PaymentManager, cancels the builder's sheet, then runs the builder's confirm callback, so
 * confirm sees the updated method.
 */
package com.pelbemex.cn.sku.dialog

import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.app.R
import com.pelbemex.cn.sku.PaymentManager
import io.reactivex.rxjava3.functions.Consumer

class ConfirmClickConsumer(val builder: PaymentChooseBuilder) : Consumer<Unit> {
    override fun accept(unit: Unit) {
        builder.paymentMethods.forEach {
            if (it.isChoose) {
                // A chosen entry whose label equals the pay_wechat_1 string maps to 2, and any
                // other chosen entry maps to 1; with no chosen entry, the stored value stays as it
                // was.
                if (it.pay == getStringRes(R.string.pay_wechat_1)) {
                    PaymentManager.getInstance().paymentMethod = 2
                } else {
                    PaymentManager.getInstance().paymentMethod = 1
                }
            }
        }
        val sheet = builder.bottomSheet
        if (sheet != null) {
            // Failures while closing the sheet are only logged, so confirm still runs.
            try {
                sheet.cancel()
                LogHelper.i(
                    "\u5f39\u7a97 hideByState state=0 callMethodName=cancel clazzName=" + sheet.javaClass.name +
                        " fromClazzName=" + PaymentChooseBuilder::class.java.name
                )
            } catch (e: Exception) {
                SharedHelpers.logError(e, SharedHelpers.appendErrorMessage("\u5f39\u7a97 hideByState state=0 clazzName=unknown err=", e))
            }
        }
        builder.confirm.invoke()
    }

}
