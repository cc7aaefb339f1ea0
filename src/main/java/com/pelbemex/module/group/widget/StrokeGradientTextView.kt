/*
 * Text view that draws each frame twice with its own paint: first as a stroke outline with one
 * horizontal gradient, then as filled text with another. Between the two super.onDraw calls,
 * onDraw swaps style, shader and text color on the TextView's paint, restoring the original text
 * colors before the fill pass. applyLuckyStyle swaps in colors from string lists, falling back to
 * the defaults, and invalidates. Any drawing exception is reported through CrashReport instead of
 * crashing.
 */
package com.pelbemex.module.group.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.pelbemex.base.exts.ContextUtils
import com.tencent.bugly.crashreport.CrashReport

/**
 * 为描边与填充分别使用不同的水平 [LinearGradient] 的文字控件。
 * 默认描边 #7856D6→#3F2D70、文字 #FFD429→#FFF8DD。
 */
class StrokeGradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    /**
     * Reassigned to the TextView's own paint at the start of every onDraw, so the shader and style
     * changes act on the paint that actually draws the text.
     */
    private var mPaint: TextPaint = TextPaint()

    /** 描边绘制时设置的文字颜色，实际描边颜色由渐变着色器决定。 */
    var strokeColor = -1

    /** 描边宽度，默认 6。 */
    var strokeWidth = 6f

    /** 描边渐变色，默认 [DEFAULT_STROKE_GRADIENT_COLORS]（浅紫→深紫）。 */
    var strokeGradientColors = DEFAULT_STROKE_GRADIENT_COLORS.clone()
    /** 描边渐变位置；null 时均匀分布。 */
    var strokeGradientPos: FloatArray? = null

    /** 文字渐变色，默认 [DEFAULT_TEXT_GRADIENT_COLORS]（金黄→浅白）。 */
    var textGradientColors = DEFAULT_TEXT_GRADIENT_COLORS.clone()
    /** 文字渐变位置；null 时均匀分布。 */
    var textGradientPos: FloatArray? = null

    /** 是否给文字加粗（fake bold），默认 false。 */
    var fakeBoldText = false

    fun applyLuckyStyle(
        strokeColors: List<String>?,
        titleColors: List<String>?,
        strokeWidth: Float = DEFAULT_LUCKY_STROKE_WIDTH,
        fakeBoldText: Boolean = true,
    ) {
        this.strokeWidth = strokeWidth
        this.fakeBoldText = fakeBoldText
        this.strokeGradientColors = resolveGradientColors(
            strokeColors,
            DEFAULT_STROKE_GRADIENT_COLORS,
        )
        this.textGradientColors = resolveGradientColors(
            titleColors,
            DEFAULT_TEXT_GRADIENT_COLORS,
        )
        // The stroke text color follows the first stroke gradient color; the default applies only
        // if that array is empty.
        this.strokeColor = strokeGradientColors.getOrNull(0) ?: DEFAULT_STROKE_COLOR
        invalidate()
    }

    private fun resolveGradientColors(colors: List<String>?, defaultColors: IntArray): IntArray {
        // Fewer than two entries fall back to a copy of the defaults, and only the first two
        // entries are used, so a three-color list yields a two-color gradient.
        if (colors.isNullOrEmpty() || colors.size < 2) return defaultColors.clone()
        return intArrayOf(
            ContextUtils.parseColorSafe(colors.getOrNull(0)),
            ContextUtils.parseColorSafe(colors.getOrNull(1)),
        )
    }

    private fun buildGradientShader(colors: IntArray, positions: FloatArray?): Shader {
        val widthAtPaint = mPaint.measureText(text?.toString() ?: "")
        // The gradient runs from x 0 to the measured text width; empty text measures 0, so the end
        // is held at 1 to keep the gradient from having zero length.
        val width = if (widthAtPaint < 1f) 1f else widthAtPaint
        return LinearGradient(0f, 0f, width, 0f, colors, positions, Shader.TileMode.CLAMP)
    }

    override fun onDraw(canvas: Canvas) {
        try {
            val colors = textColors
            mPaint = paint
            mPaint.style = Paint.Style.STROKE
            mPaint.strokeJoin = Paint.Join.ROUND
            mPaint.strokeMiter = 10f
            // Positions, when set, must match the color count or LinearGradient throws, and that
            // exception is caught below.
            mPaint.setShader(buildGradientShader(strokeGradientColors, strokeGradientPos))
            setTextColor(strokeColor)
            mPaint.setStrokeWidth(strokeWidth)
            super.onDraw(canvas)
            mPaint.style = Paint.Style.FILL
            mPaint.setShader(buildGradientShader(textGradientColors, textGradientPos))
            mPaint.setFakeBoldText(fakeBoldText)
            setTextColor(colors)
            super.onDraw(canvas)
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
        }
    }

    companion object {
        /** 描边渐变（浅紫→深紫）约 #7856D6 → #3F2D70。 */
        private val DEFAULT_STROKE_GRADIENT_COLORS = intArrayOf(
            Color.parseColor("#7856D6"),
            Color.parseColor("#3F2D70"),
        )
        /** 文字渐变（金黄→浅白）约 #FFD429 → #FFF8DD。 */
        private val DEFAULT_TEXT_GRADIENT_COLORS = intArrayOf(
            Color.parseColor("#FFD429"),
            Color.parseColor("#FFF8DD"),
        )
        private val DEFAULT_STROKE_COLOR = Color.parseColor("#7856D6")
        private const val DEFAULT_LUCKY_STROKE_WIDTH = 10f
    }
}
