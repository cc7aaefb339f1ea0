/*
 * A NestedScrollView whose height can be capped. The cap comes from the
 * MaxHeightScrollView_maxHeight styled attribute or from setMaxHeight. Whenever the cap is
 * positive, onMeasure swaps the parent's height spec for an AT_MOST spec of that size.
 */
package com.pelbemex.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import com.pelbemex.base.Styleable

class MaxHeightScrollView : NestedScrollView {

    /**
     * A value of -1, or any value of zero or less, means no cap, and the parent's height spec
     * passes through unchanged.
     */
    private var maxHeight = -1

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val array =
                context.obtainStyledAttributes(attrs, Styleable.MaxHeightScrollView, 0, 0)
            maxHeight = array.getDimensionPixelSize(Styleable.MaxHeightScrollView_maxHeight, -1)
            array.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example: with maxHeight 300 px, 800 px of content scrolls inside 300 px, while 120 px of
        // content measures at 120 px.
        val heightMeasureSpec1 = if (maxHeight > 0) {
            MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
        } else {
            heightMeasureSpec
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec1)
    }

    fun setMaxHeight(maxHeight: Int) {
        this.maxHeight = maxHeight
        // Calls requestLayout so the new cap is used in the next measure pass.
        requestLayout()
    }
}
