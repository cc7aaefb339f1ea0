/*
 * Plays an SVGA animation fetched by URL in an endless loop and ties playback to window
 * attachment. loadByUrl remembers the URL and starts a load through loadSvgaOrImage, and the
 * companion's onVideoLoaded installs the result, starts it and sets isSetVideoItem. After that,
 * re-attaching calls loadByUrl with lastUrl, which only restarts the installed animation, and
 * detaching pauses it if it is playing.
 */
package com.pelbemex.module.group.widget

import com.pelbemex.cache.loadSvgaOrImage
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.setVisible
import com.pelbemex.cache.SvgaLoader
import com.opensource.svgaplayer.SVGAImageView

/**
 * 循环播放按 URL 加载的 SVGA 动效：离开窗口时暂停，重新附加到窗口时恢复播放。
 */
class RecommendWeeklySVGAImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SVGAImageView(context, attrs) {
    private var lastUrl: String? = null
    private var isSetVideoItem = false
    /**
     * Set when a detach pauses playback and cleared on restart; apart from that it is only logged.
     */
    private var isPause = false

    init {
        loops = -1
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    fun loadByUrl(url: String?, onSuccess: () -> Unit = {}) {
        if (!url.isNullOrEmpty()) {
            lastUrl = url
            // Once a video item is installed, a new URL is stored in lastUrl but not fetched, and
            // the call only restarts the current animation.
            if (!isSetVideoItem) {
                this.loadSvgaOrImage(
                    url,
                    { _, _ -> },
                    { videoEntity ->
                        onVideoLoaded(this, onSuccess, videoEntity)
                    }
                )
            } else {
                startAnimation()
                isPause = false
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LogHelper.logVerbose("RecommendWeeklySVGAImageView onAttachedToWindow isSetVideoItem=$isSetVideoItem isPause=$isPause")
        // Before any non-empty URL has been given, lastUrl is null, so this does nothing.
        loadByUrl(lastUrl)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogHelper.logVerbose("RecommendWeeklySVGAImageView onDetachedFromWindow isSetVideoItem=$isSetVideoItem isPause=$isPause")
        if (isSetVideoItem) {
            if (isAnimating) {
                isPause = true
                pauseAnimation()
            }
        }
    }

    companion object {
        fun onVideoLoaded(
            view: RecommendWeeklySVGAImageView,
            onSuccess: () -> Unit,
            videoEntity: com.opensource.svgaplayer.SVGAVideoEntity,
        ): Boolean {
            videoEntity.antiAlias = true
            view.setVisible()
            view.setVideoItem(videoEntity)
            view.startAnimation()
            view.isSetVideoItem = true
            onSuccess()
            return true
        }
    }
}
