/*
 * Handles a click on the result dialog's "again" button. It cancels the dialog and logs which
 * dialog class was cancelled. Any Exception from that step goes to SharedHelpers.logError instead.
 * It then asks the owning LotteryResultDialog to draw again through repeatCall.
 */
package com.pelbemex.module.group.dialog.lottery

import android.app.Dialog
import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.exts.printToConsole
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import io.reactivex.rxjava3.functions.Consumer

class DismissAndRepeatConsumer<T : Any>(
    /**
     * 抽奖结果弹窗 - 点击后关闭
     */
    private val dialog: QMUIDialog?,
    /**
     * 当前结果弹窗构建器 - 用于发起重新抽奖
     */
    private val owner: LotteryResultDialog
) : Consumer<T> {

    /**
     * 处理再来一次按钮点击 - 关闭结果弹窗并回调重新抽奖逻辑
     *
     * @param event 按钮点击事件 - 忽略事件实际值，仅用于触发逻辑
     */
    override fun accept(event: T) {
        val target: Dialog? = dialog
        if (target != null) {
            try {
                // Cancel runs before the log line is built, so if cancel throws, no console line
                // is printed and only the error log is written.
                target.cancel()
                val sb = StringBuilder()
                sb.append("弹窗 hideByState state=0 callMethodName=cancel clazzName=")
                sb.append(target.javaClass.name)
                sb.append(" fromClazzName=")
                sb.append(if (owner != null) LotteryResultDialog::class.java.name else "NULL")
                printToConsole(sb.toString())
            } catch (e: Exception) {
                SharedHelpers.logError(e, SharedHelpers.appendErrorMessage("弹窗 hideByState state=0 clazzName=unknown err=", e))
            }
        }
        // This runs when dialog is null and also after an Exception was caught, so a repeat is
        // requested in both cases.
        owner.repeatCall.invoke()
    }
}
