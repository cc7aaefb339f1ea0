/*
 * Page and animation callbacks for LocalWebViewActivity, selected by kind. Kinds 0 to 2 take a
 * progress value and a url, only hide the progress container, and return false, Unit and false in
 * that order. Any other kind takes a parsed SVGA entity and fits the svga view to the video's
 * size, capped at designWidth. It then makes the container dismiss the animation when clicked, and
 * returns false.
 */
package com.pelbemex.module.login.web

import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.updateFrameLayoutParams
import com.pelbemex.service.entity.cache.DLInfo
import com.opensource.svgaplayer.SVGAVideoEntity

class WebViewStateCallback(
    val activity: LocalWebViewActivity,
    val kind: Int,
) : (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (kind) {
            0 -> run {
                val progress = p1 as Int
                val url = p2 as String?
                activity.binding.webProgressContainer.setGone()
                false
            }

            1 -> run {
                val progress = p1 as Int
                val url = p2 as String?
                activity.binding.webProgressContainer.setGone()
                Unit
            }

            2 -> run {
                val progress = p1 as Int
                val url = p2 as String?
                activity.binding.webProgressContainer.setGone()
                false
            }

            else -> run {
                val entity = p1 as SVGAVideoEntity
                val info = p2 as DLInfo?
                // 根据视频宽高重新配置动画尺寸
                val width = entity.videoSize.width.toInt()
                val height = entity.videoSize.height.toInt()
                // If either dimension is zero, the view keeps its current size, and the ratio
                // below never divides by a zero width.
                if (height != 0 && width != 0) {
                    var w = width
                    var h = height
                    val maxWidth = activity.designWidth
                    // Example: a 1500x750 video with designWidth 750 becomes 750x375. A video no
                    // wider than designWidth keeps its own size.
                    if (w > maxWidth) {
                        w = maxWidth
                        // 等比例缩放
                        h = (w / (width * 1f) * height).toInt()
                    }
                    activity.svgaView?.updateFrameLayoutParams {
                        this.width = w
                        this.height = h
                    }
                }
                activity.binding.svgaContainer.apply {
                    isClickable = true
                    isFocusable = true
                    // A click stops the animation and hides the whole container, not only the
                    // animation view.
                    onClick {
                        activity.svgaView?.stopAnimation()
                        setGone()
                    }
                }
                activity.binding.webProgressContainer.setGone()
                false
            }
        }
    }
}
