package com.pelbemex.module.group.dialog

import com.pelbemex.module.group.utils.MusicPlayer
import rx.Consumer2

internal class MusicChangeConsumer(
    private val dialog: MusicUploadDialog,
) : Consumer2<Unit> {
    override fun accept(value: Unit) {
        // Reads dialog.music when the value is emitted, not when this consumer was built.
        MusicPlayer.getInstance33().doOnMusicChange(dialog.music)
    }
}
