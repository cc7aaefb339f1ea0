/*
 * Cancels the rank bottom sheet when a close event arrives and logs the cancel, naming
 * LotteryRankSheet as the source only when host is non-null. A null sheet makes accept do nothing.
 */
package com.pelbemex.module.group.dialog.lottery

import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.exts.LogHelper
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import io.reactivex.rxjava3.functions.Consumer

class RankSheetHider(
    val sheet: QMUIBottomSheet?,
    val host: LotteryRankSheet?
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        sheet?.let { a ->
            try {
                a.cancel()
                LogHelper.printToConsole(
                    "弹窗 hideByState state=${0} callMethodName=cancel " +
                            "clazzName=${a.javaClass.name} " +
                            "fromClazzName=${if (host != null) LotteryRankSheet::class.java.name else "NULL"}"
                )
            } catch (e: Exception) {
                // Exceptions are logged and not rethrown, so the throttled close-click
                // subscription that feeds this consumer stays alive.
                SharedHelpers.logError(
                    e, SharedHelpers.appendErrorMessage("弹窗 hideByState state=${0} " +
                            "clazzName=${"unknown"} err=", e)
                )
            }
        }
    }
}
