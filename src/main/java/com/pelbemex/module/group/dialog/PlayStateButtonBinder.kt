/*
 * Consumer that, on each emission, has the MusicPlayer singleton change its play state, passing an
 * ImageResourceSetter wrapped around the given button.
 */
package com.pelbemex.module.group.dialog

import com.pelbemex.module.group.utils.MusicPlayer
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import io.reactivex.rxjava3.functions.Consumer

class PlayStateButtonBinder(private val button: QMUIAlphaImageButton) :
    Consumer<Unit> {
    override fun accept(t: Unit) {
        MusicPlayer.getInstance().doOnChangePlayState(ImageResourceSetter(button))
    }
}
