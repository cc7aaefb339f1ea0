/*
 * Draws a rounded background through the shared RoundViewDelegate and can force a square size.
 * onMeasure may re-measure with exact specs, and onLayout then recomputes the corner radius and
 * refreshes the background. The delegate's halfRadius and square flags decide which of these extra
 * steps run.
 */
package com.pelbemex.base.widget.round

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import roundview.RoundViewDelegate

class RoundConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Built from this view's XML attributes. Its flags and corner radius are read again on every
     * measure and layout pass.
     */
    val delegate: RoundViewDelegate = RoundViewDelegate(this, context, attrs)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // With halfRadius set, the radius comes from the height: integer height / 2, times
        // density, plus 0.5, truncated. For example, height 101 at density 3 gives 50 * 3 + 0.5 =
        // 150.5, so the radius is 150.
        if (delegate.halfRadius) {
            // Corner radius follows half of the current height
            delegate.cornerRadius = (height / 2 * delegate.context.resources.displayMetrics.density + 0.5f).toInt()
            // The background is redrawn on every layout pass, so it picks up the radius just set.
            delegate.updateBg()
        } else {
            // Without halfRadius, the delegate keeps its own radius, but the background is still
            // rebuilt on each layout.
            delegate.updateBg()
        }
    }

    /**
     * The base measure always runs first, so the plain path measures twice in a row.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // width and height come from the last layout, not this measure, so the first measure (both
        // 0) never squares.
        if (delegate.square && width > 0 && height > 0) {
            // Measure again as a square using the larger side
            val size = if (width < height) {
                height
            } else {
                width
            }
            // The larger side wins; 200x120 gives 200, and both axes get EXACTLY 200.
            val exactlyMeasure = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
            super.onMeasure(exactlyMeasure, exactlyMeasure)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

}
