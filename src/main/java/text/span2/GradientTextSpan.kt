/*
 * Draws a run of text with a linear gradient shader instead of a flat color. getSize measures the
 * text, keeps the paint's own font metrics and stores the width. draw then spans a gradient over
 * the rectangle from x to x plus that width and from line top to bottom, in the chosen direction,
 * and paints the text with it.
 */
package text.span2

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import kotlin.math.roundToInt

class GradientTextSpan(
    val colors: IntArray,
    val positions: FloatArray? = null,
    val gradientAngle: GradientDirection = GradientDirection.START_TO_END
) : ReplacementSpan() {

    // Text width measured in getSize, added to x to give the gradient's right edge in draw
    var width = 0
    val bounds = RectF()

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        bounds.apply {
            set(x, top.toFloat(), x + width, bottom.toFloat())
            // With x 20 and width 100, START_TO_END runs the gradient from 20 to 120, so the
            // colors stretch exactly across this text.
            paint.shader = gradientAngle.createGradient(bounds, colors, positions)
            canvas.drawText(text, start, end, x, y.toFloat(), paint)
        }
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fontMetricsInt: Paint.FontMetricsInt?
    ): Int {
        // Rounding makes a measured 99.6 px become 100, so the advance reported to the layout and
        // the gradient's extent agree.
        width = paint.measureText(text, start, end).roundToInt()
        val initialFontMetrics: Paint.FontMetricsInt = paint.fontMetricsInt
        fontMetricsInt?.apply {
            top = initialFontMetrics.top
            ascent = initialFontMetrics.ascent
            descent = initialFontMetrics.descent
            bottom = initialFontMetrics.bottom
        }
        return width
    }
}
