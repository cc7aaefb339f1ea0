/*
 * Cancels a QMUI dialog, logs the result, and for kinds 1 and 2 reports a code to the exit dialog
 * builder's callback. All three branches cancel inside try/catch, so an exception from cancel() is
 * only logged and never reaches the caller. Kind 0 only closes the dialog. Kind 1 passes 2 to the
 * callback, and any other kind passes 1.
 */
package com.pelbemex.module.group.dialog

import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.exts.LogHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

class DialogHideAction(
    private val dialog: QMUIDialog,
    private val owner: GroupExitDialogBuilder,
    private val kind: Int
) : (Any?) -> Any {

    override fun invoke(view: Any?): Any {
        when (kind) {
            0 -> {
                with (dialog) {
                    try {
                        // The console log line runs only after cancel() returns normally, so a
                        // failed cancel goes to the catch block instead of being logged as a
                        // success.
                        this.cancel()
                        LogHelper.printToConsole(
                            "弹窗 hideByState state=0 callMethodName=cancel clazzName=" + this.javaClass.name + " fromClazzName=" + GroupExitDialogBuilder::class.java.name
                        )
                    } catch (e: Exception) {
                        SharedHelpers.logError(e, SharedHelpers.appendErrorMessage("弹窗 hideByState state=0 clazzName=unknown err=", e))
                    }
                }
            }
            1 -> {
                with (dialog) {
                    try {
                        this.cancel()
                        LogHelper.printToConsole(
                            ("弹窗 hideByState state=0 callMethodName=cancel clazzName=" + this.javaClass.name + " fromClazzName=" + GroupExitDialogBuilder::class.java.name)
                        )
                    } catch (e: Exception) {
                        SharedHelpers.logError(e, SharedHelpers.appendErrorMessage("弹窗 hideByState state=0 clazzName=unknown err=", e))
                    }
                    (owner.callback)(2)
                    return@with
                }
            }
            else -> {
                with (dialog) {
                    try {
                        this.cancel()
                        LogHelper.printToConsole(
                            ("弹窗 hideByState state=0 callMethodName=cancel clazzName=" + this.javaClass.name + " fromClazzName=" + GroupExitDialogBuilder::class.java.name)
                        )
                    } catch (e: Exception) {
                        SharedHelpers.logError(e, SharedHelpers.appendErrorMessage("弹窗 hideByState state=0 clazzName=unknown err=", e))
                    }
                    (owner.callback)(1)
                    return@with
                }
            }
        }
        return Unit
    }


}
