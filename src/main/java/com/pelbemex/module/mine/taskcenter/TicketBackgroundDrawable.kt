/*
 * Fills a rounded shape in one color whose top edge drops partway along, like a ticket tab. Only
 * onBoundsChange rebuilds the path, and draw just fills it, so drawing before the first non-empty
 * bounds paints nothing. In RTL layout direction the shape is mirrored, with the arc offsets
 * measured from the right edge. setAlpha and setColorFilter change the shared paint and redraw.
 */
package com.pelbemex.module.mine.taskcenter

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt

class TicketBackgroundDrawable(
    @ColorInt color: Int,
    val cornerRadius: Float,
    val topCutHeight: Float,
    val topArcStart: Float,
    val topArcEnd: Float,
) : Drawable() {

    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        this.color = color
    }
    val path = Path()

    override fun draw(canvas: Canvas) {
        canvas.drawPath(path, paint)
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        val width = this.bounds.width().toFloat()
        val height = this.bounds.height().toFloat()
        // Empty bounds return early, leaving the previous path unchanged.
        if (width <= 0f || height <= 0f) {
            return
        }

        path.reset()
        val isRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
        if (!isRtl) {
            // Corner radius and cut depth are each capped at half the height. For example, height
            // 40 with cornerRadius 30 uses radius 20.
            val maxVerticalRadius = height / 2f
            val radius = cornerRadius.coerceAtMost(maxVerticalRadius)
            val cutHeight = topCutHeight.coerceAtMost(maxVerticalRadius)
            val topRightEnd = width - radius
            // The notch start stays between the two top corners, and the end never comes before
            // the start. For example, width 200, radius 10 and arc 0..250 give a notch from 10 to
            // 190.
            val notchStart = topArcStart.coerceIn(radius, topRightEnd)
            val notchEnd = topArcEnd.coerceIn(notchStart, topRightEnd)
            val notchSpan = notchEnd - notchStart
            path.moveTo(0f, radius)
            path.quadTo(0f, 0f, radius, 0f)
            path.lineTo(notchStart, 0f)
            // Curve down from the top edge to the lowered part of the top edge.
            path.cubicTo(
                notchStart + notchSpan * 0.28f,
                0f,
                notchStart + notchSpan * 0.42f,
                cutHeight,
                notchEnd,
                cutHeight,
            )
            path.lineTo(topRightEnd, cutHeight)
            // The top-right corner is rounded at the lowered height, so the right side begins at
            // cutHeight plus radius.
            path.quadTo(width, cutHeight, width, cutHeight + radius)
            path.lineTo(width, height - radius)
            path.quadTo(width, height, topRightEnd, height)
            path.lineTo(radius, height)
            path.quadTo(0f, height, 0f, height - radius)
        } else {
            val maxVerticalRadius = height / 2f
            val radius = cornerRadius.coerceAtMost(maxVerticalRadius)
            val cutHeight = topCutHeight.coerceAtMost(maxVerticalRadius)
            val rightEdge = width - radius
            // Offsets are mirrored from the right edge, and the end is clamped between the left
            // corner and the start. For example, width 200, radius 10 and arc 40..140 give a start
            // of 160 and an end of 60.
            val rightNotchStart = (width - topArcStart).coerceIn(radius, rightEdge)
            val rightNotchEnd = (width - topArcEnd).coerceIn(radius, rightNotchStart)
            val notchSpan = rightNotchStart - rightNotchEnd
            path.moveTo(width, radius)
            path.quadTo(width, 0f, rightEdge, 0f)
            path.lineTo(rightNotchStart, 0f)
            // Mirrored curve for right-to-left layouts.
            path.cubicTo(
                rightNotchStart - notchSpan * 0.28f,
                0f,
                rightNotchStart - notchSpan * 0.42f,
                cutHeight,
                rightNotchEnd,
                cutHeight,
            )
            path.lineTo(radius, cutHeight)
            path.quadTo(0f, cutHeight, 0f, cutHeight + radius)
            path.lineTo(0f, height - radius)
            path.quadTo(0f, height, radius, height)
            path.lineTo(rightEdge, height)
            path.quadTo(width, height, width, height - radius)
        }
        // Closing joins the last corner back to the starting point, which draws the remaining side
        // edge.
        path.close()
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    /**
     * Reported as translucent because the corners and notch always leave transparent pixels,
     * whatever the paint alpha.
     */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
