/*
 * A click listener, usable as a (View) -> Unit function, that stops the given SVGA animation and
 * hides its view.
 */
package com.pelbemex.module.mine.center

import android.view.View
import com.pelbemex.base.exts.setGone
import com.opensource.svgaplayer.SVGAImageView

class SvgaStopClickListener(private val svgaView: SVGAImageView, private val mode: Int) :
    (View) -> Unit {
    override fun invoke(it: View) {
        when (mode) {
            0 -> {
                // The clicked view argument is not used; only the stored svgaView is stopped and
                // hidden.
                svgaView.stopAnimation(true)
                svgaView.setGone()
            }
            else -> {
                svgaView.stopAnimation(true)
                svgaView.setGone()
            }
        }

    }
}
