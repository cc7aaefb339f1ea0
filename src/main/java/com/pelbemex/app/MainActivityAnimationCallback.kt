/*
 * An SVGA callback that releases the activity's SVGA view when playback finishes.
 */
package com.pelbemex.app

import com.opensource.svgaplayer.SimpleSVGACallback

class MainActivityAnimationCallback(
    val activity: MainActivity,
) : SimpleSVGACallback() {
    override fun onFinished() {
        activity.releaseSvgaView()
    }
}
