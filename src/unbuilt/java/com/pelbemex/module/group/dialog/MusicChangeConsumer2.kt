package com.pelbemex.module.group.dialog

import com.pelbemex.module.group.utils.MusicPlayer
import functions.Consumer2

class MusicChangeConsumer2<T>(private val owner: MusicUploadDialog) : Consumer2 {
    override fun accept(t: Any?) {
        // The argument is ignored. The owner's current music is passed with false.
        MusicPlayer.getInstance().doOnMusicChange(owner.music, false)
    }
}
