/*
 * Frame layout version of SquareQMUIAlphaConstraintLayout: clickable and enabled from
 * construction, and measured with the width spec for both dimensions, so an exact width gives an
 * equal height.
 */
package com.pelbemex.base.widget

import android.content.Context
import android.util.AttributeSet
import com.qmuiteam.qmui.alpha.QMUIAlphaFrameLayout

class SquareQMUIAlphaFrameLayout @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : QMUIAlphaFrameLayout(context, attrs, defStyleAttr) {
    init {
        isClickable = true
        isEnabled = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
