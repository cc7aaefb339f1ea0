/*
 * Rx consumer that casts each value to a list of Music and hands it to the shared MusicPlayer. A
 * single shared instance lives in the companion.
 */
package com.pelbemex.module.group.dialog

import com.pelbemex.base.db.entities.Music
import com.pelbemex.module.group.utils.MusicPlayer
import io.reactivex.rxjava3.functions.Consumer

internal class MusicListConsumer<T : Any> : Consumer<T> {
    override fun accept(t: T) {
        val list = t as List<Music>
        MusicPlayer.getInstance().onMusicListChanged(list)
    }

    companion object {
        @JvmField
        val instance = MusicListConsumer<Any>()
    }
}
