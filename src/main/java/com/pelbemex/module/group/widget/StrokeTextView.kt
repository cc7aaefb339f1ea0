/*
 * Draws the text twice on each frame: first as a rounded outline in strokeColor and strokeWidth,
 * then filled in the view's own colors on top, so the text gets an outline.
 */
package com.pelbemex.module.group.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class StrokeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    /**
     * -0x1 is 0xFFFFFFFF as an ARGB int, which is opaque white.
     */
    var strokeColor = -0x1
    var strokeWidth = 6f
    private var mPaint = TextPaint()
    override fun onDraw(canvas: Canvas) {
        // Kept before setTextColor(strokeColor) replaces the colors, so that the fill pass can put
        // them back.
        val textColor = textColors
        mPaint = paint
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeJoin = Paint.Join.ROUND
        mPaint.strokeMiter = 10f
        setTextColor(strokeColor)
        mPaint.strokeWidth = strokeWidth
        super.onDraw(canvas)
        mPaint.style = Paint.Style.FILL
        setTextColor(textColor)
        super.onDraw(canvas)
    }
}
