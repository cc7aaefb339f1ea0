/*
 * On the first global layout of an SVGA view, multiplies its positive layout width and height by
 * scale through the ConstraintLayout params.
 */
package com.pelbemex.module.group.dialog

import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.opensource.svgaplayer.SVGAImageView

class SvgaLayoutListener(private val view: SVGAImageView, private val scale: Float) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removing the listener first makes the scaling run once. Otherwise the layout pass caused
        // by the new params would trigger it again and compound the scale.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this)
        view.updateConstraintLayoutParams {
            val params: ConstraintLayout.LayoutParams = this
            // Only real pixel sizes scale; MATCH_PARENT and WRAP_CONTENT stay as they are.
            fun scaled(size: Int) = if (size > 0) (size * scale).toInt() else size
            // For example, a width of 200 px with scale 1.5 becomes 300, and toInt truncates any
            // fraction.
            params.width = scaled(params.width)
            params.height = scaled(params.height)
        }
    }
}
