package com.pelbemex.app

import com.opensource.svgaplayer.q_2

class MainActivityAnimationCallback(
    val activity: MainActivity,
) : q_2() {
    /**
     * The SVGA view is released as soon as playback finishes.
     */
    override fun onFinished() {
        activity.releaseSvgaView()
    }
}
