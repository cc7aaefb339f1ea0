/*
 * Runs one of three deferred actions chosen by kind, so one Runnable class can be posted for
 * several seat views. Kind 0 drives a SeatRelationshipOverlay: it recycles the front PAG view,
 * starts the circle effect on the back view once, and reveals the level image once, centered in
 * the play rect and scaled up. Kind 1 refreshes a BaseSeatLayout's position data, and any other
 * kind invokes the target as a function.
 */
package com.pelbemex.module.group.widget.seat

import android.view.View
import com.bumptech.glide.Glide
import com.pelbemex.base.exts.ContextUtils
import java.io.File

class SeatTask(private val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
        // target must match kind, or the cast throws ClassCastException.
        when (kind) {
            0 -> {
                val overlay = target as SeatRelationshipOverlay
                if (!overlay.released) {
                    overlay.frontPagView.recycleForReuse()
                    val effect = overlay.pagPaths
                    // isCirclePlaying is set before playing, so a later run does not restart the
                    // circle while the flag stays true.
                    if (!overlay.isCirclePlaying && !overlay.released) {
                        overlay.isCirclePlaying = true
                        overlay.backPagView.visibility = View.VISIBLE
                        // A false return from playPath hides the back view again.
                        if (!overlay.backPagView.playPath(effect.circlePagPath, 0)) {
                            overlay.backPagView.visibility = View.GONE
                        }
                    }
                    if (!overlay.isLevelInfoShown && !overlay.released) {
                        val imageView = overlay.levelInfoImage
                        val activity = ContextUtils.asFragmentActivity(imageView.context)
                        // Skip the image when the host activity is already going away
                        if (activity == null || !ContextUtils.isContextDead(activity)) {
                            overlay.isLevelInfoShown = true
                            val size = overlay.levelInfoSize
                            // Centers the square image: a rect 200 wide with size 120 gives left
                            // 40, and a size wider than the rect gives a negative offset that is
                            // clamped to 0.
                            val offset = ((overlay.playRect.width() - size) / 2.0f).toInt()
                            val left = if (offset < 0) 0 else offset
                            val container = overlay.levelInfoLayout
                            SeatRelationshipOverlay.layoutFrame(container, size, size, left, overlay.levelInfoTopMargin)
                            container.visibility = View.VISIBLE
                            Glide.with(imageView).load(File(effect.levelImagePath)).into(imageView)
                            // Grows the container to scale 1 over 500 ms with the overshoot
                            // interpolator.
                            container.animate().scaleX(1.0f).scaleY(1.0f).setDuration(500L)
                                .setInterpolator(SeatRelationshipOverlay.OVERSHOOT_INTERPOLATOR).start()
                        }
                    }
                }
            }
            1 -> (target as BaseSeatLayout).updatePositionData()
            else -> (target as Function0<*>).invoke()
        }
    }
}
