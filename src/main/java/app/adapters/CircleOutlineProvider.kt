/*
 * Rounds a view's outline with a corner of half its shorter measured side, capped at intRadius;
 * e.g. 100x60 with intRadius 20 gives 20, and the default 0 gives square corners.
 */
package app.adapters

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import kotlin.math.min

class CircleOutlineProvider(private val intRadius: Int = 0): ViewOutlineProvider(){

    override fun getOutline(view: View, outline: Outline) {
        val width = view.measuredWidth
        val height = view.measuredHeight

        val dia = min(width, height) / 2

        val corner = when {
            dia == 0 -> dia
            dia > intRadius -> intRadius
            else -> dia
        }

        outline.setRoundRect(0, 0, width, height, corner.toFloat())
    }
}
