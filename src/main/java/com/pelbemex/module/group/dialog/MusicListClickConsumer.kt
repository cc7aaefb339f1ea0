/*
 * On emission, tells the music player to go to the music list, then schedules
 * HideBottomSheetRunnable for the sheet and listener after 150 ms.
 */
package com.pelbemex.module.group.dialog

import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.module.group.utils.MusicPlayer
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet

class MusicListClickConsumer(private val builder: QMUIBottomSheet, private val listener: MusicUploadDialog) :
    io.reactivex.rxjava3.functions.Consumer<Unit> {
    override fun accept(it: Unit) {
        MusicPlayer.getInstance().doOnGoToMusicList()
        AppExecutors.runDelayed(150, HideBottomSheetRunnable(builder, listener))
    }
}
