/*
 * Draws outlined text by rendering the same text twice per frame: first as a stroke in
 * strokeColor, then filled in the view's normal text colors on top.
 */
package com.pelbemex.base.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class StrokeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    private var mPaint: TextPaint = TextPaint()  //设置边框的画笔
    var strokeWidth = 6f  //设置边框的宽度
    var strokeColor = Color.WHITE  //边框的颜色

    override fun onDraw(canvas: Canvas) {
        // Saved before the stroke pass swaps in strokeColor, so the fill pass can restore the
        // original color state list.
        val colors: ColorStateList? = this.textColors
        mPaint = this.paint

        mPaint.style = Paint.Style.STROKE
        mPaint.strokeJoin = Paint.Join.ROUND
        mPaint.strokeMiter = 10f

        this.setTextColor(strokeColor)

        // Width in pixels; the fill drawn over the stroke hides its inner half, so roughly half of
        // it shows outside the glyphs.
        mPaint.strokeWidth = strokeWidth
        super.onDraw(canvas)

        mPaint.style = Paint.Style.FILL
        this.setTextColor(colors)
        super.onDraw(canvas)
    }
}
