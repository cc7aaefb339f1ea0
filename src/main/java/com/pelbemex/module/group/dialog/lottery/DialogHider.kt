/*
 * Cancels the given QMUIDialog when an event arrives and logs it, naming LotteryResultDialog as
 * the source only when owner is non-null. A null dialog makes accept do nothing.
 */
package com.pelbemex.module.group.dialog.lottery

import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.exts.LogHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import io.reactivex.rxjava3.functions.Consumer

class DialogHider(
    val dialog: QMUIDialog?,
    val owner: LotteryResultDialog?
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        dialog?.let { d ->
            try {
                d.cancel()
                LogHelper.printToConsole(
                    "弹窗 hideByState state=${0} callMethodName=cancel " +
                            "clazzName=${d.javaClass.name} " +
                            "fromClazzName=${if (owner != null) LotteryResultDialog::class.java.name else "NULL"}"
                )
            } catch (e: Exception) {
                // Failures are caught and logged here and are not rethrown, so a throwing cancel
                // does not end the subscription that drives this consumer.
                SharedHelpers.logError(e, SharedHelpers.appendErrorMessage("弹窗 hideByState state=${0} " +
                        "clazzName=${"unknown"} err=", e))
            }
        }
    }
}
