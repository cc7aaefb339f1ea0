/*
 * Draws an ImageSpan's drawable centered on the midline of the surrounding text, not on its
 * baseline or bottom. getSize reserves line space for that placement and draw applies the same
 * offset, so the two formulas must stay in step.
 */
package text.span2

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class CenteredImageSpan : ImageSpan {
    constructor(drawable: Drawable) : super(drawable)

    constructor(drawable: Drawable, verticalAlignment: Int) : super(drawable, verticalAlignment)

    constructor(
        drawable: Drawable,
        source: String,
        verticalAlignment: Int
    ) : super(drawable, source, verticalAlignment)

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        xStart: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val b = drawable
        // Saving the canvas and restoring it in finally undoes the translate even if drawing
        // throws, so later spans on the same canvas are not shifted.
        val saveCount = canvas.save()
        try {
            val fmi = paint.fontMetricsInt
            val textHeight = fmi.descent - fmi.ascent
            val textMid = fmi.descent - textHeight / 2

            val drawableHeight = b.bounds.bottom - b.bounds.top

            // calc offset of image
            val transY = y + textMid - drawableHeight / 2

            // With ascent -40, descent 10 and baseline y 100, textMid is -15. A 30 px tall image
            // then gets transY 70 and spans 70 to 100, centered at 85.
            canvas.translate(xStart, transY.toFloat())
            b.draw(canvas)
        } finally {
            canvas.restoreToCount(saveCount)
        }
    }

    override fun getSize(
        paint: Paint, text: CharSequence, start: Int, end: Int,
        fontMetricsInt: Paint.FontMetricsInt?
    ): Int {
        val drawable = drawable
        val rect = drawable.bounds
        if (fontMetricsInt != null) {
            val textFmi = paint.fontMetricsInt
            val textHeight = textFmi.descent - textFmi.ascent
            val textCenter = textFmi.ascent + textHeight / 2

            val drawableHeight = rect.bottom - rect.top

            // The line's metrics become the drawable's height centered on the text center: with
            // ascent -40 and descent 10 the center is -15, so a 30 px image gives top -30 and
            // descent 0.
            fontMetricsInt.top = textCenter - drawableHeight / 2
            fontMetricsInt.ascent = fontMetricsInt.top
            fontMetricsInt.descent = textCenter + drawableHeight / 2
            fontMetricsInt.bottom = fontMetricsInt.descent
        }
        return rect.right
    }
}
