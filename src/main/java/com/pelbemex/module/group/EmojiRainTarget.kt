/*
 * Glide target that puts a loaded bitmap into an EmojiRainLayout and starts the emoji rain.
 */
package com.pelbemex.module.group

import android.graphics.Bitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.pelbemex.base.widget.rain.EmojiRainLayout

class EmojiRainTarget(private val layout: EmojiRainLayout) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Only onResourceReady is overridden, so a failed or cleared load leaves the layout
        // untouched; the bitmap is added before dropping starts.
        layout.addEmoji(resource)
        layout.startDropping()
    }
}
