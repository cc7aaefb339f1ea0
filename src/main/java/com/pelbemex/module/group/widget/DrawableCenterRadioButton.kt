/*
 * A radio button that shifts the canvas before the normal draw, so its text and its top compound
 * drawable are centred vertically as one block.
 */
package com.pelbemex.module.group.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

class DrawableCenterRadioButton : AppCompatRadioButton {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Returns the height of one line from font metrics (ascent is negative, so descent - ascent is
     * positive). The text argument is not read.
     */
    fun measureHeight(text: String): Int {
        val fontMetrics = paint.fontMetrics
        return (fontMetrics.descent - fontMetrics.ascent + fontMetrics.leading).toInt()
    }

    override fun onDraw(canvas: Canvas) {
        // Index 1 of compoundDrawables is the top drawable. Without one, drawing is unchanged.
        compoundDrawables.getOrNull(1)?.apply {
            val textHeight: Int = measureHeight(text.toString())
            val plusHeight: Int =
                compoundDrawablePadding + intrinsicHeight // 文字与图片的距离+图片的高度
            // Shifts by half the spare height. For example, height 100, text 20, padding 8 and
            // drawable 32 give a shift of 20 px.
            canvas.translate(0F, (height - textHeight - plusHeight) / 2F)
        }
        super.onDraw(canvas)
    }
}
