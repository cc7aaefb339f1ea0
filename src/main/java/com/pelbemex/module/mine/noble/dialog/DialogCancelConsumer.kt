/*
 * Cancels the given QMUI dialog on any emitted item and logs which dialog and builder class were
 * involved. A null dialog does nothing. An exception from cancel is logged through SharedHelpers
 * instead of reaching the stream.
 */
package com.pelbemex.module.mine.noble.dialog

import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.exts.LogHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import io.reactivex.rxjava3.functions.Consumer

class DialogCancelConsumer<T: Any>(
     private val dialog: QMUIDialog?,
     private val builder: PrivilegeShowDialogBuilder?
) : Consumer<T> {
    override fun accept(t: T) {
        dialog?.let {
            try {
                it.cancel()
                LogHelper.printToConsole("弹窗 hideByState state=0 callMethodName=cancel clazzName=${it::class.java.name} fromClazzName=${builder?.let { PrivilegeShowDialogBuilder::class.java.name } ?: "NULL"}")
            } catch (e: Exception) {
                SharedHelpers.logError(e, SharedHelpers.appendErrorMessage("弹窗 hideByState state=0 clazzName=unknown err=", e))
            }
        }
    }
}
