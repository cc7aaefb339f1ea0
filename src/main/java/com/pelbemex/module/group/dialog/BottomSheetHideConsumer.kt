/*
 * Rx consumer that ignores the emitted value: each call first notifies the MusicPlayer singleton
 * that the music dialog was dismissed, then cancels the bottom sheet if one was given and logs the
 * outcome.
 */
package com.pelbemex.module.group.dialog

import com.pelbemex.base.exts.LogHelper
import com.pelbemex.module.group.utils.MusicPlayer
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import io.reactivex.rxjava3.functions.Consumer

/**
 * 消费者：关闭底部弹窗并停止音乐相关操作
 */
class BottomSheetHideConsumer<T : Any>(
        private val bottomSheet: QMUIBottomSheet?,
        private val source: MusicUploadDialog?
) : Consumer<T>
{
    override fun accept(
            value: T
    )
    {
        // Runs even when bottomSheet is null, so the player is always notified.
        MusicPlayer.getInstance()
                .doOnMusicDialogDismiss()

        bottomSheet?.let {
            // Any exception from cancel or logging is caught and logged as a warning, so accept
            // never throws into the stream.
            try {
                bottomSheet.cancel()
                // fromClazzName is "NULL" when source is null; otherwise it is always the
                // MusicUploadDialog class name, not the runtime class of source.
                LogHelper.printToConsole("弹窗 hideByState state=0 callMethodName=" + "cancel" +
                        " clazzName=" + bottomSheet.javaClass.name + " fromClazzName=" + if (source == null) "NULL" else MusicUploadDialog::class.java.name)
            }
            catch (e: Exception) {
                LogHelper.warn("弹窗 hideByState state=0 clazzName=" + "unknown err=" + e, e)
            }
        }
    }
}
