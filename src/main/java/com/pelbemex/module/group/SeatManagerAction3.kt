/*
 * Adapts a no-argument callback to the bottom-sheet listener interface, ignoring which item index
 * was clicked.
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
class SeatManagerAction3(
    private val activity: Activity?,
    private val callback: () -> Unit
) : AppBottomActionListener {
    override fun onClick(bottomSheet: QMUIBottomSheet, index: Int) {
        try {
            // If cancel throws, the info log is skipped and the catch records the exception
            // through SharedHelpers instead.
            bottomSheet.cancel()
            LogHelper.i(
                "弹窗 hideByState state=0 callMethodName=cancel clazzName=" + bottomSheet.javaClass.name +
                    " fromClazzName=" + (activity?.javaClass?.name ?: "NULL")
            )
        } catch (e: Exception) {
            SharedHelpers.logError(e, SharedHelpers.appendErrorMessage("弹窗 hideByState state=0 clazzName=unknown err=", e))
        }
        // Runs whether or not the try block failed, since it sits after the catch.
        callback.invoke()
    }
}
