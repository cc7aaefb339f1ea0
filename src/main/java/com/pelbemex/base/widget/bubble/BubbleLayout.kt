package com.pelbemex.base.widget.bubble

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout

/**
 * A rounded bubble with a triangular arrow (the "look") on its bottom edge. The arrow's left edge
 * sits lookPosition px from the bubble's left; the children are laid out inside the body, above
 * the arrow.
 */
class BubbleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Width of the arrow's base, in px. */
    var lookWidth: Int = dp(12f)

    /** Height of the arrow, in px. */
    var lookLength: Int = dp(6f)

    /** Distance from the bubble's left edge to the arrow's left corner, in px. */
    var lookPosition: Int = 0

    var bubbleColor: Int = Color.parseColor("#CC000000")
    var bubbleRadius: Float = dp(8f).toFloat()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val path = Path()
    private val body = RectF()

    init {
        setWillNotDraw(false)
        val padding = dp(8f)
        setPadding(padding, padding, padding, padding + lookLength)
    }

    override fun onDraw(canvas: Canvas) {
        val bodyBottom = (height - lookLength).toFloat()
        body.set(0f, 0f, width.toFloat(), bodyBottom)
        // The arrow stays on the body: it is moved inwards past the rounded corners.
        val minStart = bubbleRadius
        val maxStart = width - bubbleRadius - lookWidth
        val start = lookPosition.toFloat().coerceIn(minStart, maxOf(minStart, maxStart))
        path.reset()
        path.addRoundRect(body, bubbleRadius, bubbleRadius, Path.Direction.CW)
        path.moveTo(start, bodyBottom)
        path.lineTo(start + lookWidth / 2f, height.toFloat())
        path.lineTo(start + lookWidth, bodyBottom)
        path.close()
        paint.color = bubbleColor
        canvas.drawPath(path, paint)
        super.onDraw(canvas)
    }

    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()
}
