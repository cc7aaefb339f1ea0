/*
 * Draws its text by hand instead of through TextView. onDraw never calls super, so gravity,
 * padding and line wrapping are skipped, and the text is drawn as a single run starting at x = 0.
 * A copy in shadowColor is painted shifted down by shadowDistance, and then the text is painted on
 * top with a vertical gradient from startColor to endColor. The gradient is rebuilt lazily in
 * onDraw only when the text differs from the cached content. The color setters clear that cache to
 * force a rebuild. Both paints take their size from textSize once in init.
 */
package com.pelbemex.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class GradientTextView1 : AppCompatTextView {

    private val bounds: Rect = Rect()
    private val textPaint: Paint = Paint()
    private val shadowPaint: Paint = Paint()

    private var startColor: Int = 0
    private var endColor: Int = 0
    private var shadowColor: Int = 0
    private var shadowRadius: Float = 0f
    private var shadowDistance: Float = 0f

    private var content: CharSequence = ""

    constructor(context: Context?) : super(context!!) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        startColor = Color.parseColor("#FFFFFC")
        endColor = Color.parseColor("#FFD02A")
        shadowColor = Color.parseColor("#A85202")
        shadowRadius = 3.0f
        shadowDistance = 4.0f
        textPaint.isAntiAlias = true
        textPaint.textSize = textSize
        shadowPaint.isAntiAlias = true
        shadowPaint.color = shadowColor
        shadowPaint.textSize = textSize
        // Because the layer color is 0, the blur layer is fully transparent until
        // setShadowDistance or setShadowRadius applies it again with shadowColor. The offset copy
        // is still painted in shadowColor.
        shadowPaint.setShadowLayer(shadowRadius, 0f, shadowDistance, 0)

    }

    private fun initTextGradient() {
        // Comparing against content skips rebuilding the shader on every frame. Setting content to
        // "" in a setter makes this check true on the next draw.
        if (text != null && content != text) {
            content = text
            val text = content
            val paint = textPaint
            paint.getTextBounds(text.toString(), 0, text.length, bounds)
            val height = bounds.height()
            // The gradient runs from y = 0 to the height of the text bounds, and CLAMP holds
            // endColor beyond that. For example, with bounds 30px tall, the colors blend over 0 to
            // 30 and stay endColor below.
            val linearGradient = LinearGradient(
                    0f,
                    0f,
                    0f,
                    height.toFloat(),
                    startColor,
                    endColor,
                    Shader.TileMode.CLAMP
            )
            paint.shader = linearGradient
        }
    }

    override fun onDraw(canvas: Canvas) {
        initTextGradient()
        // The shadow copy is drawn first so the gradient text covers it. Its baseline is textSize
        // + shadowDistance, for example 40 + 4 = 44.
        canvas.drawText(text.toString(), 0f, textSize + shadowDistance, shadowPaint)
        canvas.drawText(text.toString(), 0f, textSize, textPaint)
    }

    fun setEndColor(endColor: Int) {
        this.endColor = endColor
        content = ""
        invalidate()
    }

    /**
     * Only the shadow paint changes here, so the gradient cache is left in place.
     */
    fun setShadowColor(shadowColor: Int) {
        this.shadowColor = shadowColor
        this.shadowPaint.color = shadowColor
        invalidate()
    }

    fun setShadowDistance(shadowDistance: Float) {
        this.shadowDistance = shadowDistance
        this.shadowPaint.setShadowLayer(shadowRadius, 0f, shadowDistance, shadowColor)
        invalidate()
    }

    fun setShadowRadius(shadowRadius: Float) {
        this.shadowRadius = shadowRadius
        this.shadowPaint.setShadowLayer(shadowRadius, 0f, shadowDistance, shadowColor)
        invalidate()
    }

    fun setStartColor(startColor: Int) {
        this.startColor = startColor
        content = ""
        invalidate()
    }
}
