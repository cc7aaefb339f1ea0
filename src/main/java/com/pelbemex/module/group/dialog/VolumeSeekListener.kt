/*
 * Applies each BubbleSeekBar progress change to the music player's volume and caches it under
 * agora_mixing_volume.
 */
package com.pelbemex.module.group.dialog

import com.pelbemex.base.exts.KvCacheExt
import com.pelbemex.module.group.utils.MusicPlayer
import com.xw.repo.BubbleSeekBar

class VolumeSeekListener : BubbleSeekBar.OnProgressChangedListener {
    /**
     * Runs for user and programmatic changes alike, since fromUser is ignored.
     */
    override fun onProgressChanged(progress: Int, fromUser: Boolean) {
        MusicPlayer.getInstance()
            .doOnVolumeChanged(progress)
        KvCacheExt.putCachedValue(progress, "agora_mixing_volume")
    }
}
