/*
 * Runnable that cancels the given sheet and logs it, or does nothing when the sheet is null. An
 * exception from cancel is logged and swallowed.
 */
package com.pelbemex.module.group.dialog

import com.pelbemex.base.exts.logInfo
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet

internal class HideBottomSheetRunnable(
    private val sheet: QMUIBottomSheet?,
    private val dialog: MusicUploadDialog?,
) : Runnable {

    override fun run() {
        val current = sheet ?: return
        try {
            current.cancel()
            // The dialog is only used to choose the log text: the upload dialog's class name when
            // one was passed, otherwise "NULL". It is never called.
            val fromClazzName = if (dialog != null) MusicUploadDialog::class.java.name else "NULL"
            logInfo("弹窗 hideByState state=0 callMethodName=cancel clazzName=${current.javaClass.name} fromClazzName=$fromClazzName")
        } catch (e: Exception) {
            androidx.media3.exoplayer.audio.SharedHelpers.logError(
                e,
                androidx.media3.exoplayer.audio.SharedHelpers.appendErrorMessage("弹窗 hideByState state=0 clazzName=unknown err=", e)
            )
        }
    }
}
