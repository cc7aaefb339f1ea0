/*
 * Draws a grey ring with a pale-yellow arc over it, and the arc sweeps clockwise from 12 o'clock
 * in proportion to progress. The view redraws whenever progress is set.
 */
package com.pelbemex.cache.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class CircularProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val foregroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rectF: RectF = RectF()

    init {
        // 背景圆环
        backgroundPaint.color = Color.parseColor("#717171")
        backgroundPaint.style = Paint.Style.STROKE
        // Widths are given in dp and scaled by screen density, so at density 2 this ring is 8 px
        // wide.
        backgroundPaint.strokeWidth = dpToPx(4f)
        
        // 进度条
        foregroundPaint.color = Color.parseColor("#FFF2AB") // 淡黄色
        foregroundPaint.style = Paint.Style.STROKE
        foregroundPaint.strokeCap = Paint.Cap.ROUND
        foregroundPaint.strokeWidth = dpToPx(2f)
    }

    var progress: Float = 0f
        set(progress) {
            // Out-of-range values are clamped, so 150 becomes 100 and -5 becomes 0.
            field = when {
                progress < 0f -> 0f
                progress > 100f -> 100f
                else -> progress
            }
            invalidate()
        }

    private fun dpToPx(dp: Float): Float {
        return dp * resources.displayMetrics.density
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val viewWidth = width
        val viewHeight = height
        val centerX = viewWidth / 2
        val centerY = viewHeight / 2
        // The radius is half the shorter side, halved as an integer, minus a 3 dp inset. The inset
        // keeps the 4 dp background stroke, which extends 2 dp outward, inside the view. A 200x100
        // view at density 2 gives 50 - 6 = 44 px.
        val radius = minOf(viewWidth, viewHeight) / 2 - dpToPx(3f)

        // 设置矩形区域
        rectF.set(
            centerX - radius.toFloat(),
            centerY - radius.toFloat(),
            centerX + radius.toFloat(),
            centerY + radius.toFloat()
        )

        // 绘制背景圆环
        canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), radius.toFloat(), backgroundPaint)

        // 绘制进度圆弧 (从-90度开始，即12点钟方向)
        val sweepAngle = 360 * progress / 100
        // For example, progress 25 sweeps 90 degrees, ending at 3 o'clock.
        canvas.drawArc(rectF, -90f, sweepAngle, false, foregroundPaint)
    }
}
