/*
 * Forwards the tapped sheet row index to the dialog's updateTarget, which maps 0, 1 and 2 to
 * target types 1, 2 and 3 and ignores other indices, then closes the sheet and logs the close.
 */
package com.pelbemex.module.group.box

import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.dialog.bottom.AppBottomActionListener
import com.pelbemex.base.exts.LogHelper
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet

class TargetSheetFirstListener(
    private val fragment: LuckBagSendDialogFragment
) : AppBottomActionListener {

    override fun onClick(bottomSheet: QMUIBottomSheet, index: Int) {
        // Runs outside the try, so an exception from cancel or the log line, which the catch only
        // reports, cannot skip the target change.
        fragment.updateTarget(index)
        try {
            bottomSheet.cancel()
            LogHelper.i("\u5f39\u7a97 hideByState state=0 callMethodName=cancel clazzName=" +
                    bottomSheet.javaClass.name + " fromClazzName=" + fragment.javaClass.name)
        } catch (e: Exception) {
            SharedHelpers.logError(e, SharedHelpers.appendErrorMessage("\u5f39\u7a97 hideByState state=0 clazzName=unknown err=", e))
        }
    }
}
