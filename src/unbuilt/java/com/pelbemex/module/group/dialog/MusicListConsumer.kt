package com.pelbemex.module.group.dialog

import com.pelbemex.module.group.utils.MusicPlayer
import rx.Consumer2

private class MusicListConsumer<T> : Consumer2<T> {
    override fun accept(t: T) {
        val list = t as List<*>
        MusicPlayer.instance.onMusicListChanged(list)
    }

    companion object {
        /**
         * It holds no state, so one shared instance serves every subscription.
         */
        @JvmField
        val instance = MusicListConsumer<Any?>()
    }
}
