/*
 * Glide target that, once a bitmap has loaded, adds it to the given EmojiRainLayout and then
 * starts the drop animation.
 */
package com.pelbemex.module.chat.im

import android.graphics.Bitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.pelbemex.base.widget.rain.EmojiRainLayout

internal class EmojiRainTarget(private val rainLayout: EmojiRainLayout) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        this.rainLayout.addEmoji(resource)
        this.rainLayout.startDropping()
    }
}
