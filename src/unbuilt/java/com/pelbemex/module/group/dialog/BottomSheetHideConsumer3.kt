package com.pelbemex.module.group.dialog

import androidx.media3.exoplayer.audio.i_2
import com.pelbemex.base.exts.LogHelper
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import hb.e

class BottomSheetHideConsumer<T>(
    val sheet: QMUIBottomSheet?,
    val owner: MusicUploadDialog?
) : e<T> {
    override fun accept(unused: T) {
        // A null sheet makes this a no-op.
        sheet ?: return
        // A failure in cancel is logged and swallowed. It never propagates.
        try {
            sheet.cancel()
            // The log records only the owner's class name, or NULL.
            LogHelper.printToConsole("弹窗 hideByState state=0 callMethodName=cancel clazzName=${sheet.javaClass.name} fromClazzName=${if (owner != null) MusicUploadDialog::class.java.name else "NULL"}")
        } catch (err: Exception) {
            i_2.w(err, i_2.o("弹窗 hideByState state=0 clazzName=unknown err=", err))
        }
    }
}
