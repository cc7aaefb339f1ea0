/*
 * Kinds 0 to 24 return Unit or false and ignore the value, except kind 10, which trims a string.
 * Kinds 25 to 28 forward the value to static handlers or to storage.
 */
package com.pelbemex.cache

import com.pelbemex.base.utils.KvStore
import com.pelbemex.cache.widget.EnterRelationshipLayout
import com.pelbemex.cache.widget.redpacket.RedEnvelopeSkinResourceView
import com.pelbemex.cache.widget.reward.ChatGiftLuckyFrameLayout
import com.opensource.svgaplayer.SVGAVideoEntity

// Shared callback bodies, selected by kind
class ResultHandlerFunction(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> Unit
            1 -> Unit
            2 -> Unit
            3 -> Unit
            4 -> Unit
            5 -> Unit
            6 -> Unit
            7 -> Unit
            8 -> Unit
            9 -> Unit
            // A null value throws NullPointerException here, because of the !!.
            10 -> {
                val text = value as String?
                text!!.trim()
            }
            11 -> Unit
            12 -> Unit
            13 -> Unit
            14 -> Unit
            15 -> Unit
            16 -> Unit
            17 -> Unit
            18 -> Unit
            19 -> Unit
            20 -> Unit
            // Kinds 21 and 22 answer false whatever the value.
            21 -> false
            22 -> false
            23 -> Unit
            24 -> Unit
            25 -> EnterRelationshipLayout.onLoadError(value as Throwable)
            26 -> {
                // The value is a span in milliseconds added to the current time; 60000 stores now
                // + 60000 as the end time.
                KvStore.putLong("hide_global_gift_msg_time_end", System.currentTimeMillis() + (value as Long))
                Unit
            }
            // A value that is not a Float throws ClassCastException in either progress branch.
            27 -> RedEnvelopeSkinResourceView.onLoadProgress(value as Float)
            28 -> RedEnvelopeSkinResourceView.onPlayProgress(value as Float)
            // The lucky-gift layout's load-complete callback: playback is already started by the
            // load itself, so the entity needs no further handling.
            else -> { value as SVGAVideoEntity; Unit }
        }
    }
}
