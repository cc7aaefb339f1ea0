/*
 * Acts as an error predicate for a dialog: for a ResponseThrowable with code 52 it cancels the
 * dialog and logs it, and it returns false for every throwable.
 */
package com.pelbemex.module.group.dialog

import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.exts.LogHelper
import com.talsavel.http.exception.ResponseThrowable
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

class ErrorCode52DialogDismisser(
    private val dialog: QMUIDialog?,
) : (Throwable) -> Boolean {

    override fun invoke(it: Throwable): Boolean {
        // Any other error, or a null dialog, leaves the dialog open.
        if (it is ResponseThrowable && it.code == 52) {
            if (dialog != null) {
                try {
                    dialog.cancel()
                    LogHelper.i("弹窗 hideByState state=0 callMethodName=cancel clazzName="
                            + dialog.javaClass.name + " fromClazzName=NULL")
                } catch (e: Exception) {
                    // A failing cancel is only logged, so invoke still returns false.
                    SharedHelpers.logError(e, SharedHelpers.appendErrorMessage("弹窗 hideByState state=0 clazzName=unknown err=", e))
                }
            }
        }
        return false
    }
}
