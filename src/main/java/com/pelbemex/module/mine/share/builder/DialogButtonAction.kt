/*
 * Click handler for the share-family dialog buttons. Mode 0 only cancels the dialog. Any other
 * mode cancels it and then runs the owning builder's callback. A failed cancel is caught and
 * logged, so it never stops the callback from running.
 */
package com.pelbemex.module.mine.share.builder

import android.view.View
import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.exts.logMessage
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

class DialogButtonAction(
    private val dialog: QMUIDialog,
    private val owner: ShareFamilyDialogBuilder,
    private val mode: Int,
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (mode) {
            0 -> {
                try {
                    dialog.cancel()
                    logMessage("弹窗 hideByState state=0 callMethodName=cancel clazzName=${dialog.javaClass.name} fromClazzName=${ShareFamilyDialogBuilder::class.java.name}")
                } catch (e1: Exception) {
                    SharedHelpers.logError(e1, SharedHelpers.appendErrorMessage("弹窗 hideByState state=0 clazzName=unknown err=", e1))
                }
            }
            else -> {
                // The cancel and its logging are wrapped on their own, so an exception here still
                // falls through to owner.callback below.
                try {
                    dialog.cancel()
                    logMessage("弹窗 hideByState state=0 callMethodName=cancel clazzName=${dialog.javaClass.name} fromClazzName=${ShareFamilyDialogBuilder::class.java.name}")
                } catch (e1: Exception) {
                    SharedHelpers.logError(e1, SharedHelpers.appendErrorMessage("弹窗 hideByState state=0 clazzName=unknown err=", e1))
                }
                owner.callback.invoke()
            }
        }
    }
}
