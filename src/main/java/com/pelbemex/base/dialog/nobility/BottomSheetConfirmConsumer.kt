/*
 * Handles the payment sheet's confirm button. It calls the sheet's confirm callback with
 * isRubySelected (true means ruby), even when no bottom sheet exists. It then cancels the bottom
 * sheet if present and logs the call, logging a warning if cancelling throws.
 */
package com.pelbemex.base.dialog.nobility

import com.pelbemex.base.exts.LogHelper
import io.reactivex.rxjava3.functions.Consumer

class BottomSheetConfirmConsumer(private val sheet: NobilityPaymentSheet) : Consumer<Unit> {
    override fun accept(it: Unit) {
        sheet.confirm(sheet.isRubySelected)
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
