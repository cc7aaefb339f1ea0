/*
 * Cancels the given QMUIBottomSheet when an event arrives and logs the cancel, naming
 * LotteryDialog as the source only when host is non-null. A null sheet makes accept do nothing.
 */
package com.pelbemex.module.group.dialog.lottery

import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.exts.LogHelper
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import io.reactivex.rxjava3.functions.Consumer

class BottomSheetHider(
    val bottomSheet: QMUIBottomSheet?,
    val host: LotteryDialog?
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        bottomSheet?.let { a ->
            try {
                a.cancel()
                LogHelper.printToConsole(
                    "弹窗 hideByState state=${0} callMethodName=cancel " +
                            "clazzName=${a.javaClass.name} " +
                            "fromClazzName=${if (host != null) LotteryDialog::class.java.name else "NULL"}"
                )
            } catch (e: Exception) {
                // Exceptions from cancel or the log are caught here and do not escape accept,
                // because an RxJava consumer that throws would end its subscription through
                // onError.
                SharedHelpers.logError(
                    e, SharedHelpers.appendErrorMessage("弹窗 hideByState state=${0} " +
                            "clazzName=${"unknown"} err=", e)
                )
            }
        }
    }
}
