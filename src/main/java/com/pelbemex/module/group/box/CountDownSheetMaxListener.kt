/*
 * Handles a tap in a bottom sheet by switching the lucky bag dialog to countdown mode 180, then
 * closing the sheet and logging the close; the tapped index is not used.
 */
package com.pelbemex.module.group.box

import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.dialog.bottom.AppBottomActionListener
import com.pelbemex.base.exts.LogHelper
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet

class CountDownSheetMaxListener(
    private val fragment: LuckBagSendDialogFragment
) : AppBottomActionListener {

    override fun onClick(bottomSheet: QMUIBottomSheet, index: Int) {
        // This runs before the try, so an exception from cancel or the log line, which the catch
        // only reports, cannot skip the mode change.
        fragment.updateCountDown(180)
        try {
            bottomSheet.cancel()
            LogHelper.i("\u5f39\u7a97 hideByState state=0 callMethodName=cancel clazzName=" +
                    bottomSheet.javaClass.name + " fromClazzName=" + fragment.javaClass.name)
        } catch (e: Exception) {
            SharedHelpers.logError(e, SharedHelpers.appendErrorMessage("\u5f39\u7a97 hideByState state=0 clazzName=unknown err=", e))
        }
    }
}
