package com.pelbemex.module.group.widget.seat

import android.view.View
import com.bumptech.glide.Glide
import com.pelbemex.base.exts.ContextUtils
import java.io.File

/**
 * kind 0 shows the relationship overlay, 1 refreshes BaseSeatLayout positions, and any other value
 * invokes target as a no-argument function. target must match kind or the cast throws.
 */
class SeatTask(private val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val overlay = target as SeatRelationshipOverlay
                if (!overlay.released) {
                    overlay.reusableView.recycleForReuse()
                    val effect = overlay.effect
                    // released is checked again before each step. pagStarted and imageShown make
                    // each step run at most once.
                    if (!overlay.pagStarted && !overlay.released) {
                        overlay.pagStarted = true
                        overlay.pagView.visibility = View.VISIBLE
                        // If playback cannot start, the pag container is hidden.
                        if (!overlay.pagView.playPath(effect.pagPath, 0)) {
                            overlay.pagContainer.visibility = View.GONE
                        }
                    }
                    if (!overlay.imageShown && !overlay.released) {
                        val imageView = overlay.imageView
                        val activity = ContextUtils.asFragmentActivity(imageView.context)
                        // Skip the image when the host activity is already going away
                        if (activity == null || !ContextUtils.isContextDead(activity)) {
                            overlay.imageShown = true
                            val size = overlay.imageSize
                            // Centers the image horizontally. For example, width 100 and size 60
                            // give left 20; a size wider than the bounds is clamped to 0.
                            val offset = ((overlay.bounds.width() - size) / 2.0f).toInt()
                            val left = if (offset < 0) 0 else offset
                            val container = overlay.imageContainer
                            SeatRelationshipOverlay.layoutView(container, size, size, left, overlay.imageTopMargin)
                            container.visibility = View.VISIBLE
                            Glide.with(imageView).load(File(effect.imagePath)).into(imageView)
                            // Grows the container to full size over 500 ms.
                            container.animate().scaleX(1.0f).scaleY(1.0f).setDuration(500L)
                                .setInterpolator(SeatRelationshipOverlay.OVERSHOOT_INTERPOLATOR).start()
                        }
                    }
                }
            }
            1 -> BaseSeatLayout.updatePositionDataLater(target as BaseSeatLayout)
            else -> (target as Function0<*>).invoke()
        }
    }
}
