/*
 * Handles the report item of the user card's overflow menu. It closes the bottom sheet and logs
 * the host activity's class name, or "NULL" when there is none, then opens the report flow for the
 * card's user and group.
 */
package com.pelbemex.module.group.dialog

import android.app.Activity
import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.dialog.bottom.AppBottomActionListener
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.utils.link.LinkManager
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet

class ReportBottomSheetListener(val activity: Activity?, val fragment: UserInfoDialogFragment) : AppBottomActionListener {
    override fun onClick(bottomSheet: QMUIBottomSheet, index: Int) {
        // Cancelling the sheet and logging share one try block, so a failure in either is logged
        // through SharedHelpers. The report still opens because toReport sits outside the try.
        try {
            bottomSheet.cancel()
            LogHelper.i(
                "\u5f39\u7a97 hideByState state=0 callMethodName=cancel clazzName=" + bottomSheet.javaClass.name +
                    " fromClazzName=" + (activity?.javaClass?.name ?: "NULL")
            )
        } catch (e: Exception) {
            SharedHelpers.logError(e, SharedHelpers.appendErrorMessage("\u5f39\u7a97 hideByState state=0 clazzName=unknown err=", e))
        }
        LinkManager.getInstance().toReport(
            state = 3, uid = fragment.uid, gid = fragment.gid
        )
    }
}
