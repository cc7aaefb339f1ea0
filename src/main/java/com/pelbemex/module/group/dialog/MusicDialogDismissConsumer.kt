/*
 * Handles a dismiss signal for the music dialog. It tells MusicPlayer the dialog is closing and
 * posts GROUP_MUSIC_CLOSE. When a bottom sheet was given, it then cancels that sheet and logs the
 * call.
 */
package com.pelbemex.module.group.dialog

import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.logInfo
import com.pelbemex.base.exts.postEvent
import com.pelbemex.module.group.utils.MusicPlayer
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import app.eventbus.EventType
import io.reactivex.rxjava3.functions.Consumer

class MusicDialogDismissConsumer(
    private val dialog: QMUIBottomSheet?,
    private val fromDialog: MusicUploadDialog?,
) : Consumer<Unit> {
    override fun accept(t: Unit) {
        MusicPlayer.getInstance().doOnMusicDialogDismiss(true)
        postEvent(EventType.GROUP_MUSIC_CLOSE)
        // A null sheet skips cancelling, but the player and event steps above still run.
        dialog?.run {
            // An exception from cancel or logging is logged instead of propagating.
            try {
                "cancel".let {
                    cancel()
                    // fromClazzName is MusicUploadDialog's class name when fromDialog is set,
                    // otherwise "NULL".
                    logInfo("弹窗 hideByState state=0 callMethodName=$it clazzName=${javaClass.name} fromClazzName=${fromDialog?.let { MusicUploadDialog::class.java.name } ?: "NULL"}")
                }
            } catch (e: Exception) {
                LogHelper.logError(e, "弹窗 hideByState state=0 clazzName=unknown err=$e")
            }
        }
    }
}
