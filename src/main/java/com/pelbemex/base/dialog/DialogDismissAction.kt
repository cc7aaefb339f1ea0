/*
 * An Rx consumer that ignores the emitted value and cancels the given dialog, then logs the
 * cancel. UpgradeDialogBuilder subscribes it to its throttled close-button clicks.
 */
package com.pelbemex.base.dialog

import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.exts.LogHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import io.reactivex.rxjava3.functions.Consumer

class DialogDismissAction<T : Any>(
    private val dialog: QMUIDialog?,
    private val builder: UpgradeDialogBuilder?
) : Consumer<T> {
    override fun accept(it: T) {
        // A null dialog makes each emission do nothing. The builder only changes the logged source
        // name, which is written as NULL when the builder is absent.
        if (dialog != null) {
            try {
                dialog.cancel()
                LogHelper.i(
                    "\u5f39\u7a97 hideByState state=0 callMethodName=cancel clazzName=" + dialog.javaClass.name +
                        " fromClazzName=" +
                        (if (builder != null) UpgradeDialogBuilder::class.java.name else "NULL")
                )
            } catch (e: Exception) {
                // Errors from cancel or logging are reported here rather than thrown, so they do
                // not end the click subscription.
                SharedHelpers.logError(e, SharedHelpers.appendErrorMessage("\u5f39\u7a97 hideByState state=0 clazzName=unknown err=", e))
            }
        }
    }
}
