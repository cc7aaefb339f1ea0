/*
 * Image view that measures normally, then forces its height to equal the measured width, so a 300
 * by 200 result becomes 300 by 300.
 */
package com.pelbemex.base.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

class SquareImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : ImageView(context, attrs) {
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        if (width != measuredHeight) {
            setMeasuredDimension(width, width)
        }
    }
}
