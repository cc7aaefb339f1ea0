/*
 * RxJava consumer that ignores its Unit value and hands the dialog's music, read at call time, to
 * MusicPlayer's doOnMusicChange.
 */
package com.pelbemex.module.group.dialog

import com.pelbemex.module.group.utils.MusicPlayer
import io.reactivex.rxjava3.functions.Consumer

internal class MusicChangeConsumer(
    private val dialog: MusicUploadDialog,
) : Consumer<Unit> {
    override fun accept(value: Unit) {
        MusicPlayer.getInstance().doOnMusicChange(dialog.music)
    }
}
