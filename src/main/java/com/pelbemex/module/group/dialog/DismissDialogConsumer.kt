/*
 * On each emitted value, passes 1 to the builder's click callback, then cancels the dialog if one
 * was given and logs the cancel.
 */
package com.pelbemex.module.group.dialog

import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.exts.LogHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import io.reactivex.rxjava3.functions.Consumer

class DismissDialogConsumer(
    private val holder: GroupInviteDialogBuilder,
    private val dialog: QMUIDialog?
) : Consumer<Unit> {
    override fun accept(t: Unit) {
        // Runs before the cancel, and also when dialog is null.
        holder.click.invoke(1)
        if (dialog != null) {
            try {
                dialog.cancel()
                LogHelper.i("弹窗 hideByState state=0 callMethodName=cancel clazzName="
                        + dialog.javaClass.name + " fromClazzName=" + GroupInviteDialogBuilder::class.java.name)
            } catch (e: Exception) {
                // A failing cancel is logged here and does not leave accept.
                SharedHelpers.logError(e, SharedHelpers.appendErrorMessage("弹窗 hideByState state=0 clazzName=unknown err=", e))
            }
        }
    }

}
