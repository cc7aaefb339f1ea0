/*
 * Is a text view with the same rounded background and square-size handling as the rounded
 * ConstraintLayout. Here the square check runs before any base measure. Stroke colour changes go
 * through the delegate and redraw the background at once.
 */
package com.pelbemex.base.widget.round

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import roundview.RoundViewDelegate

class RoundTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    val delegate: RoundViewDelegate = RoundViewDelegate(this, context, attrs)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Half of the integer height is scaled by density and rounded; height 80 at density 2
        // gives 40 * 2 + 0.5 = 80.5, so the radius is 80.
        if (delegate.halfRadius) {
            // Corner radius follows half of the current height
            delegate.cornerRadius = (height / 2 * delegate.context.resources.displayMetrics.density + 0.5f).toInt()
            delegate.updateBg()
        } else {
            delegate.updateBg()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // width and height hold the previous layout's size, so squaring starts only from the
        // second measure; 90x150 becomes EXACTLY 150 on both axes.
        if (delegate.square && width > 0 && height > 0) {
            // Measure as a square using the larger side
            val size = if (width < height) {
                height
            } else {
                width
            }
            val exactlyMeasure = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
            super.onMeasure(exactlyMeasure, exactlyMeasure)
        } else {
            // Unlike the ConstraintLayout version, the base measure runs only once on this path.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * Setting the field alone would not repaint, so updateBg follows straight away.
     */
    fun setStrokeColor(color: Int) {
        delegate.strokeColor = color
        delegate.updateBg()
    }
}
