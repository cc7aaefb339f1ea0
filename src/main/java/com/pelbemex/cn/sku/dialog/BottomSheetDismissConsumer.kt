/*
 * Closes the builder's bottom sheet when a close-icon click arrives and logs the call; nothing
 * happens while the builder has no sheet.
 */
package com.pelbemex.cn.sku.dialog

import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.exts.LogHelper
import io.reactivex.rxjava3.functions.Consumer

class BottomSheetDismissConsumer(val builder: PaymentChooseBuilder) : Consumer<Unit> {
    override fun accept(unit: Unit) {
        val sheet = builder.bottomSheet
        if (sheet != null) {
            // An exception from cancel is logged instead of thrown, so the click subscription is
            // not ended by an error.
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
    }
}
