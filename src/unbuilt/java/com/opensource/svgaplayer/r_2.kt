/*
 * Logs each SoundPool load result, and calls onComplete only when the status is 0 and
 * SVGASoundManager.d holds an entry for the sound id.
 */
package com.opensource.svgaplayer

import android.media.SoundPool
import app.log.Logger2

/**
 * 音频加载成功后通知对应的回调
 */
class r_2 : SoundPool.OnLoadCompleteListener {
    override fun onLoadComplete(soundPool: SoundPool, soundId: Int, status: Int) {
        Logger2.debug(SVGASoundManager.TAG, "SoundPool onLoadComplete soundId=$soundId status=$status")
        if (status == 0 && SVGASoundManager.d.containsKey(soundId)) {
            SVGASoundManager.d[soundId]?.onComplete()
        }
    }
}
