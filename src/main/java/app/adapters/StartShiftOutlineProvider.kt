/*
 * Rounds by half the shorter side capped at intRadius, pushing the start edge out by that radius
 * so only the end-side corners look rounded.
 */
package app.adapters

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import kotlin.math.min

class StartShiftOutlineProvider(private val intRadius: Int = 0) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        val width = view.width
        val height = view.height
        val dia = min(width, height) / 2

        val corner = when {
            dia == 0 -> dia
            dia > intRadius -> intRadius
            else -> dia
        }

        // In RTL the start is the right edge, so the width grows by corner; otherwise, e.g.,
        // corner 12 gives rect -12,0,w,h.
        when (view.layoutDirection) {
            View.LAYOUT_DIRECTION_RTL -> {
                outline.setRoundRect(0, 0, width + corner, height, corner.toFloat())
            }
            else -> {
                outline.setRoundRect(-corner, 0, width, height, corner.toFloat())
            }
        }
        view.layoutDirection
    }
}
