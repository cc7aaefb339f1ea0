/*
 * Adapts a single result or error value to one callback by kind: some kinds pass the value on
 * after a cast, error kinds map a Throwable to a fallback such as 0L, null, an empty list or
 * false, kind 16 hands a VipEmoji list to a background task, and the else branch turns an Int into
 * true. A value of the wrong type throws ClassCastException before the callback runs.
 */
package com.pelbemex.base.global

import android.graphics.Bitmap
import com.pelbemex.cache.EmojiCache
import com.pelbemex.cache.VipEmojiTransformTask
import com.pelbemex.service.entity.GuiInfo
import com.pelbemex.service.entity.URLConfig
import com.pelbemex.service.entity.VipEmoji
import com.blankj.utilcode.util.ThreadUtils

/** Shared result callback: [kind] selects how the incoming value is forwarded to [callback]. */
class CallbackDispatcher(private val kind: Int, private val callback: (Any?) -> Unit) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // balance values are passed through
            0, 1, 3, 5, 7 -> callback.invoke(value as Long)
            // failed balance requests report zero
            2, 4, 6 -> {
                value as Throwable
                callback.invoke(0L)
            }
            // errors are passed through
            8, 10, 12, 13, 17 -> callback.invoke(value as Throwable)
            9, 11 -> callback.invoke(value as URLConfig)
            14, 15, 25, 27 -> callback.invoke(value as List<*>)
            // The callback is handed to VipEmojiTransformTask, which runs on ThreadUtils' cached
            // thread pool rather than on the invoking thread.
            16 -> ThreadUtils.executeByCached(VipEmojiTransformTask(value as List<VipEmoji>, callback))
            18 -> callback.invoke(value as String)
            19 -> {
                val error = value as Throwable
                callback.invoke(error.message)
            }
            20 -> {
                value as Throwable
                callback.invoke(null)
            }
            21 -> callback.invoke(value as Bitmap?)
            22 -> callback.invoke(value as GuiInfo?)
            // Copies the list into a new mutable list, so the callback can change it without
            // touching the source list.
            23 -> callback.invoke((value as List<*>).toMutableList())
            24 -> {
                value as Throwable
                callback.invoke(ArrayList<Any?>())
            }
            26 -> {
                value as Throwable
                callback.invoke(emptyList<Any?>())
            }
            28 -> {
                value as Throwable
                callback.invoke(false)
            }
            else -> {
                value as Int
                callback.invoke(true)
            }
        }
    }

    constructor(cache: EmojiCache, callback: (Any?) -> Unit) : this(16, callback)
}
