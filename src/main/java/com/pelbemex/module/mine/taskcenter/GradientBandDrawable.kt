/*
 * Draws a horizontal band whose middle fill and top and bottom edge lines all fade out towards the
 * left and right ends. onBoundsChange builds the two width-dependent gradient shaders, draw paints
 * three rectangles with them, and setAlpha and setColorFilter push their values into both paints,
 * so nothing shaded is drawn until bounds with a positive width have been set.
 */
package com.pelbemex.module.mine.taskcenter

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

/**
 * 渐变条带绘制，只绘制中间 fillColor 区域和上下中心亮线。
 *
 * Gradient band drawable that only renders the middle fill band and bright lines.
 */
class GradientBandDrawable(
    @ColorInt private val fillColor: Int,
    @ColorInt private val lineColor: Int,
    private val lineHeight: Float,
) : Drawable() {

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    /**
     * Kept so onBoundsChange can reapply the last alpha after it replaces the paints' shaders.
     */
    private var alpha = 255

    override fun draw(canvas: Canvas) {
        val width   = bounds.width() .toFloat()
        val height  = bounds.height().toFloat()
        if (width <= 0f || height <= 0f) return

        // Clamping to half the height keeps the band from inverting: with height 20 and lineHeight
        // 15, lh is 10, the fill rectangle is empty and the two lines cover everything.
        val lh = lineHeight.coerceIn(0f, height/2)

        canvas.drawRect(0f, lh, width, height - lh, fillPaint)

        canvas.drawRect(0f, 0f, width, lh, linePaint)
        canvas.drawRect(0f, height - lh, width, height, linePaint)
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        val width = bounds.width().toFloat()
        // A zero width skips the rebuild and leaves the previous shaders in place.
        if (width <= 0f) return

        // Fully transparent at both ends and fillColor only at the exact center, so the fill fades
        // across the whole width.
        fillPaint.shader = LinearGradient(
            0f, 0f, width, 0f,
            intArrayOf(0x00000000, fillColor, 0x00000000),
            floatArrayOf(0f, .5f, 1f),
            Shader.TileMode.CLAMP,
        )

        // Solid lineColor from 36% to 64% of the width, fading to the parsed edge color at both
        // ends.
        linePaint.shader = LinearGradient(
            0f, 0f, width, 0f,
            intArrayOf(Color.parseColor("#00FFE018"), lineColor, lineColor, Color.parseColor("#00FFE018")),
            floatArrayOf(0f, .36f, .64f, 1f),
            Shader.TileMode.CLAMP,
        )

        fillPaint.alpha = alpha
        linePaint.alpha = alpha
    }

    override fun setAlpha(alpha: Int) {
        this.alpha = alpha
        fillPaint.alpha = alpha
        linePaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fillPaint.colorFilter = colorFilter
        linePaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
