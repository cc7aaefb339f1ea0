/*
 * Draws a pill-shaped gold gradient border around a dark green gradient fill behind the children
 * of a LinearLayout. onDraw paints the border stroke first and then the fill, both into the same
 * rectangle inset by BORDER_WIDTH. Both use vertical linear gradients that run from the top to the
 * bottom of the measured height. A ViewGroup draws its children after onDraw, so they appear on
 * top of this background.
 */
package com.pelbemex.module.group.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.LinearLayout

class GradientBorderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {


    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var rectF = RectF()

    private val BORDER_WIDTH = 6f // px

    /**
     * Each stop position lines up with the colour at the same index in borderColors. Both arrays
     * need the same length.
     */
    private val borderPosArray = floatArrayOf(0f, 0.34f, 0.5f, 0.67f, 1.0f)
    private val borderColors = intArrayOf(
        Color.parseColor("#FFD167"),
        Color.parseColor("#FEFC93"),
        Color.parseColor("#FEFED6"),
        Color.parseColor("#FEFC93"),
        Color.parseColor("#BE8837")
    )

    private val contentPosArray = floatArrayOf(0f, 0.34f, 1.0f)
    private val contentColors = intArrayOf(
        Color.parseColor("#001F0C"),
        Color.parseColor("#001F0C"),
        Color.parseColor("#008C38")
    )

    init {
        // ViewGroups skip onDraw by default, so without this call nothing would be painted.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        try {
            val width = measuredWidth.toFloat()
            val height = measuredHeight.toFloat()
            // A corner radius of half the height makes the ends fully round.
            val radius = height / 2f
            borderPaint.style = Paint.Style.STROKE
            borderPaint.strokeWidth = BORDER_WIDTH
            // The shaders are rebuilt on every draw, so they follow the current height.
            borderPaint.shader = LinearGradient(
                0f, 0f, 0f, height, borderColors, borderPosArray, Shader.TileMode.CLAMP
            )

            // A stroke is centred on the rectangle edge, so half of the 6 px border falls outside
            // the inset rectangle. The fill drawn next covers the inner half, which leaves 3 px of
            // border visible.
            rectF.set(BORDER_WIDTH, BORDER_WIDTH, width - BORDER_WIDTH, height - BORDER_WIDTH)
            canvas.drawRoundRect(rectF, radius, radius, borderPaint)
            paint.style = Paint.Style.FILL
            paint.shader = LinearGradient(
                0f, 0f, 0f, height, contentColors, contentPosArray, Shader.TileMode.CLAMP
            )
            rectF.set(BORDER_WIDTH, BORDER_WIDTH, width - BORDER_WIDTH, height - BORDER_WIDTH)
            canvas.drawRoundRect(rectF, radius, radius, paint)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


}
