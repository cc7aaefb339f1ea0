/*
 * Handles a click on the record sheet's close button by cancelling the given bottom sheet and
 * printing a console line. The line names the sheet's class and the class of the owner that asked
 * for the close. Any Exception while cancelling or logging is passed to SharedHelpers.logError.
 */
package com.pelbemex.module.group.dialog.lottery

import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.exts.printToConsole
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import io.reactivex.rxjava3.functions.Consumer

class HideSheetConsumer<T : Any>(
    /**
     * 需要关闭的抽屉
     */
    private val sheet: QMUIBottomSheet?,
    /**
     * 发起关闭的抽屉构建器 - 仅用于日志输出
     */
    private val owner: LotteryRecordSheet?
) : Consumer<T> {

    /**
     * 接收关闭按钮点击事件 - 关闭抽屉并记录日志
     *
     * @param event 订阅事件载荷 - 忽略实际值,仅用于触发订阅回调
     */
    override fun accept(event: T) {
        // A null sheet makes the click do nothing at all, not even logging.
        sheet?.let { safeSheet ->
            try {
                safeSheet.cancel()
                val sb = StringBuilder()
                sb.append("弹窗 hideByState state=0 callMethodName=cancel clazzName=")
                sb.append(safeSheet.javaClass.name)
                sb.append(" fromClazzName=")
                val owner = owner
                // The owner is read only for this log text; a null owner is written as "NULL".
                sb.append(if (owner != null) owner::class.java.name else "NULL")
                printToConsole(sb.toString())
            } catch (e: Exception) {
                SharedHelpers.logError(e, SharedHelpers.appendErrorMessage("弹窗 hideByState state=0 clazzName=unknown err=", e))
            }
        }
    }
}
