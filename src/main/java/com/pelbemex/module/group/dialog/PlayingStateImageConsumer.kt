/*
 * Callback that ignores its Boolean and sets the button image to the playing-state image the
 * shared MusicPlayer reports at call time.
 */
package com.pelbemex.module.group.dialog

import com.pelbemex.module.group.utils.MusicPlayer
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton

internal class PlayingStateImageConsumer(private val view: QMUIAlphaImageButton) : (Boolean) -> Unit {

    override fun invoke(t: Boolean) {
        view.setImageResource(MusicPlayer.getInstance().getPlayingStateImage())
    }
}
