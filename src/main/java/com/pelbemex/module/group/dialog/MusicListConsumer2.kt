/*
 * On each emission, calls doOnGoToMusicList on the shared MusicPlayer instance.
 */
package com.pelbemex.module.group.dialog

import com.pelbemex.module.group.utils.MusicPlayer
import io.reactivex.rxjava3.functions.Consumer

class MusicListConsumer2 : Consumer<Unit> {

    override fun accept(unit: Unit) {
        MusicPlayer.getInstance().doOnGoToMusicList()
    }
}
