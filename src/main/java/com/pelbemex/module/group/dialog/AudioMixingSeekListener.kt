/*
 * Seeks audio mixing playback to the seek bar's progress value, but only when the user moved the
 * bar, so progress set from code never seeks.
 */
package com.pelbemex.module.group.dialog

import com.pelbemex.module.group.utils.MusicPlayer
import com.xw.repo.BubbleSeekBar

class AudioMixingSeekListener : BubbleSeekBar.OnProgressChangedListener {
    override fun onProgressChanged(progress: Int, fromUser: Boolean) {
        if (!fromUser) return
        MusicPlayer.getInstance().changeAudioMixingPosition(progress)
    }
}
