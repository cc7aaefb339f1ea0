/*
 * Plays an SVGA or image from a URL through loadSvgaOrImage and reports its visibility to a parent
 * through a callback. The first callback passed to the loader tells the parent to hide and the
 * second tells it to show. When playback finishes, or when cancelEmoji is called, the frames are
 * released and the view and parent are hidden.
 */
package com.pelbemex.module.group.widget.emoji

import com.pelbemex.cache.loadSvgaOrImage
import android.content.Context
import android.util.AttributeSet
import com.pelbemex.base.exts.addSVGACallback
import com.pelbemex.base.exts.releaseSvga
import com.pelbemex.base.exts.setGone
import com.opensource.svgaplayer.SVGAImageView

class SVGAEmojiView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SVGAImageView(context, attrs) {

    private var callParentShowOrHide: ((Boolean) -> Unit)? = null

    /**
     * When the animation finishes, its frames are released, the view is hidden and the parent is
     * told to hide.
     */
    init {
        this.addSVGACallback(onFinished = {
            this.releaseSvga(false)
            this.setGone()
            showParent(false)
        })
    }

    internal fun showParent(visible: Boolean = false) {
        callParentShowOrHide?.invoke(visible)
    }

    fun cancelEmoji() {
        this.setGone()
        showParent()
        this.releaseSvga(false)
    }

    fun loadEmoji(emojiUrl: String?) {
        if (emojiUrl.isNullOrEmpty()) return
        // The previous animation is released before loading, so a new URL does not start on top of
        // it.
        this.releaseSvga(false)
        this.loadSvgaOrImage(
            emojiUrl,
            { _, _ ->
                showParent(false)
                false
            },
            {
                showParent(true)
                false
            })
    }

    fun onDestroy() {
        // This passes true here, while the calls between plays pass false.
        this.releaseSvga(true)
    }

    fun setCallParent(callParent: ((Boolean) -> Unit)?) {
        callParentShowOrHide = callParent
    }
}
