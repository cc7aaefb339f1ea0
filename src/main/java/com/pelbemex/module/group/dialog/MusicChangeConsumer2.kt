/*
 * On each emission it passes the dialog's current music, with the flag false, to the shared
 * MusicPlayer's change handler.
 */
package com.pelbemex.module.group.dialog

import com.pelbemex.module.group.utils.MusicPlayer
import io.reactivex.rxjava3.functions.Consumer

class MusicChangeConsumer2(private val owner: MusicUploadDialog) : Consumer<Any> {
    override fun accept(t: Any) {
        MusicPlayer.getInstance().doOnMusicChange(owner.music, false)
    }
}
