/*
 * Closes the payment sheet when its close button emits. It cancels the sheet's QMUI bottom sheet
 * and logs the call, or logs a warning if cancelling throws. Nothing happens when bottomSheet is
 * null.
 */
package com.pelbemex.base.dialog.nobility

import com.pelbemex.base.exts.LogHelper
import io.reactivex.rxjava3.functions.Consumer

class BottomSheetCancelConsumer(private val sheet: NobilityPaymentSheet) : Consumer<Unit> {
    override fun accept(it: Unit) {
        sheet.bottomSheet?.let { bs ->
            try {
                bs.cancel()
                LogHelper.printToConsole("弹窗 hideByState state=0 callMethodName=cancel clazzName=${bs.javaClass.name} fromClazzName=${NobilityPaymentSheet::class.java.name}")
            } catch (ex: Exception) {
                LogHelper.w(ex, "弹窗 hideByState state=0 clazzName=unknown err=$ex")
            }
        }
    }
}
