/*
 * Ignores the emitted value, calls setAudience2(0) then muteAudio2, and prints any exception
 * instead of failing the stream.
 */
package com.pelbemex.module.group.dialog

import com.pelbemex.module.group.utils.RtcBridge
import io.reactivex.rxjava3.functions.Consumer

internal object ResetVoteConsumer : Consumer<Any> {
    override fun accept(t: Any) {
        try {
            RtcBridge.setAudience2(0)
            RtcBridge.muteAudio2()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
