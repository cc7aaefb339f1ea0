/*
 * RxJava consumer that, on every event, toggles play or pause of the dialog's music through
 * MusicPlayer. It hands over a consumer that updates the button image to match the playing state.
 */
package com.pelbemex.module.group.dialog

import com.pelbemex.module.group.utils.MusicPlayer
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton

class PlayPauseClickConsumer<T : Any>(
  private val view: MusicUploadDialog,
  private val btn: QMUIAlphaImageButton,
) : io.reactivex.rxjava3.functions.Consumer<T> {
  override fun accept(throwable: T) {
    MusicPlayer.getInstance().doOnPlayOrPause(
      view.music, PlayingStateImageConsumer(btn)
    )
  }
}
