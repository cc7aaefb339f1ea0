package com.pelbemex.module.group.dialog

import com.pelbemex.module.group.utils.AudioUtils
import functions.Consumer2

internal object ResetVoteConsumer : Consumer2<Any?> {
    /**
     * The argument is ignored. Audio failures are printed, not propagated.
     */
    override fun accept(t: Any?) {
        try {
            AudioUtils.setAudience2(0)
            AudioUtils.muteAudio2()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
