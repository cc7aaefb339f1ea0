package com.pelbemex.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * An image clipped to a regular polygon inscribed in the view (a hexagon by default, pointy
 * side up), as used for family logos.
 */
class PolygonImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /** Number of corners; fewer than 3 draws the image unclipped. */
    var sides: Int = 6
        set(value) {
            field = value
            invalidate()
        }

    private val clipPath = Path()

    override fun onDraw(canvas: Canvas) {
        val w = width - paddingLeft - paddingRight
        val h = height - paddingTop - paddingBottom
        if (sides < 3 || w <= 0 || h <= 0) {
            super.onDraw(canvas)
            return
        }
        val cx = paddingLeft + w / 2f
        val cy = paddingTop + h / 2f
        val radius = min(w, h) / 2f
        clipPath.reset()
        for (i in 0 until sides) {
            // Starts at the top corner and goes clockwise.
            val angle = Math.toRadians(-90.0 + 360.0 * i / sides)
            val x = cx + radius * cos(angle).toFloat()
            val y = cy + radius * sin(angle).toFloat()
            if (i == 0) clipPath.moveTo(x, y) else clipPath.lineTo(x, y)
        }
        clipPath.close()
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}
