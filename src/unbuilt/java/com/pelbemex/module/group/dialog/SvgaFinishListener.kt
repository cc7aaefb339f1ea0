/*
 * Updates the owner's PelnoVel visibility each time SVGA playback finishes. The pause, repeat and
 * step callbacks do nothing.
 */
package com.pelbemex.module.group.dialog

import com.opensource.svgaplayer.SVGACallback

/** Consolidated SVGA callback for PelnoVelVisibilityUpdater. */
class SvgaFinishListener(
    private val owner: PelnoVelVisibilityUpdater
) : SVGACallback {
    override fun onFinished() {
        owner.updatePelnoVelVisibility()
    }

    override fun onPause() {}
    override fun onRepeat() {}
    override fun onStep(frame: Int, percentage: Double) {}
}
