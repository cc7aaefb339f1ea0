/*
 * Two-argument callback whose behaviour is chosen by kind. Kinds 0 to 2 take an Int and a String
 * and hide the activity's progress container. Any other kind takes an SVGA video entity and
 * download info, sizes the SVGA view and makes its container clickable.
 */
package com.pelbemex.module.login.web

import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.updateFrameLayoutParams
import com.pelbemex.module.group.dialog.finger.DispatchLambda
import com.pelbemex.service.entity.cache.DLInfo
import com.opensource.svgaplayer.SVGAVideoEntity
import kotlin.jvm.internal.Ref

class WebViewLambda(val activity: WebViewActivity, private val kind: Int) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?) = when (kind) {
        0 -> {
            // These casts fail if the arguments are not the types this kind expects.
            p1 as Int
            p2 as String
            activity.binding.webProgressContainer.setGone()
            false
        }

        1 -> {
            p1 as Int
            p2 as String
            activity.binding.webProgressContainer.setGone()
        }

        2 -> {
            p1 as Int
            p2 as String
            activity.binding.webProgressContainer.setGone()
            false
        }

        else -> {
            p1 as SVGAVideoEntity
            p2 as DLInfo
            val videoItem = p1
            val videoSize = videoItem.videoSize
            val w = videoSize.width.toInt()
            val h = videoSize.height.toInt()
            // A zero width or height leaves the view's layout params unchanged.
            if (h != 0 && w != 0) {
                val intW = Ref.IntRef().apply { element = w }
                val intH = Ref.IntRef().apply { element = h }
                val designW = activity.designWidth
                // Wider videos scale down to the design width and keep their aspect ratio, so
                // 1500x900 with designW 750 gives 750x450. Narrower videos keep their own size.
                if (w > designW) {
                    intW.element = designW
                    intH.element = (designW / (w * 1.0f) * h).toInt()
                }
                activity.svgaImageView?.updateFrameLayoutParams {
                    width = intW.element
                    height = intH.element
                }
            }
            activity.binding.svgaContainer.run {
                isClickable = true
                isFocusable = true
                onClick { DispatchLambda(activity, this, 29).invoke(it) }
            }
            activity.binding.webProgressContainer.setGone()
            false
        }
    }
}
