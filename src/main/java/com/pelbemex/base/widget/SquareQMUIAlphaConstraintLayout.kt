/*
 * A touch-feedback ConstraintLayout that starts clickable and enabled and measures its height with
 * the width's constraint.
 */
package com.pelbemex.base.widget

import android.content.Context
import android.util.AttributeSet
import com.qmuiteam.qmui.alpha.QMUIAlphaConstraintLayout

class SquareQMUIAlphaConstraintLayout @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : QMUIAlphaConstraintLayout(context, attrs, defStyleAttr) {
    init {
        isClickable = true
        isEnabled = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Passing the width spec as the height spec makes height follow width, so an exact width
        // of 300px yields an exact height of 300px.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
