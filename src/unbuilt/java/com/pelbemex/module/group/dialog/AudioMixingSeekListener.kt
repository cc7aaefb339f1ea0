package com.pelbemex.module.group.dialog

import com.pelbemex.module.group.utils.MusicPlayer
import com.xw.repo.BubbleSeekBar

class AudioMixingSeekListener : BubbleSeekBar.k_2 {
    override fun a(progress: Int, fromUser: Boolean) {
        // Ignores changes made in code, so only user drags seek the music.
        if (!fromUser) return
        MusicPlayer.getInstance33().changeAudioMixingPosition(progress)
    }
}
