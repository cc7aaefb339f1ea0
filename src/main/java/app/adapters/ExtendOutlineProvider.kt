/*
 * Rounds the outline by half the shorter side capped at intRadius, but extends the bottom by that
 * radius so only the top corners look rounded; e.g. 200x80 with intRadius 16 gives rect
 * 0,0,200,96.
 */
package app.adapters

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import kotlin.math.min

class ExtendOutlineProvider(private val intRadius: Int = 0) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        val width = view.width
        val height = view.height
        val dia = min(width, height) / 2

        val corner = when {
            dia == 0 -> dia
            dia > intRadius -> intRadius
            else -> dia
        }

        outline.setRoundRect(0, 0, width, height + corner, corner.toFloat())
    }
}
