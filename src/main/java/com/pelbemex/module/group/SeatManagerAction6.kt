/*
 * Forwards a stored flag and position to a two-argument callback when the bottom sheet is clicked,
 * ignoring the clicked index.
 */
package com.pelbemex.module.group

import android.app.Activity
import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.dialog.bottom.AppBottomActionListener
import com.pelbemex.base.exts.LogHelper
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet

/**
 * 麦位管理底部弹窗的点击项：关闭弹窗并记录日志后执行 [callback]
 */
class SeatManagerAction6(
    private val activity: Activity?,
    private val callback: (Boolean, Int) -> Unit,
    private val flag: Boolean,
    private val position: Int
) : AppBottomActionListener {
    override fun onClick(bottomSheet: QMUIBottomSheet, index: Int) {
        try {
            // Any exception from cancel or the log call is caught here and written through
            // SharedHelpers.logError with its message appended.
            bottomSheet.cancel()
            LogHelper.i(
                "弹窗 hideByState state=0 callMethodName=cancel clazzName=" + bottomSheet.javaClass.name +
                    " fromClazzName=" + (activity?.javaClass?.name ?: "NULL")
            )
        } catch (e: Exception) {
            SharedHelpers.logError(e, SharedHelpers.appendErrorMessage("弹窗 hideByState state=0 clazzName=unknown err=", e))
        }
        // Flag and position are fixed at construction, so each click repeats the same arguments.
        callback.invoke(flag, position)
    }
}
