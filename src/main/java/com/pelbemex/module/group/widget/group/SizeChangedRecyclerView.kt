/*
 * RecyclerView that adds verbose logging of layout passes, size changes and visibility changes,
 * and otherwise leaves the superclass behaviour unchanged; a one-shot global layout listener also
 * logs the first layout of the view tree.
 */
package com.pelbemex.module.group.widget.group

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.base.exts.logVerbose

class SizeChangedRecyclerView : RecyclerView {

    @JvmOverloads
    constructor(context: Context, attr: AttributeSet? = null) : super(context, attr) {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener on its first call makes it fire once, so only the first
                // global layout pass is logged.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                logVerbose("SizeChangedRecyclerView onGlobalLayout")
            }

        })
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        logVerbose("SizeChangedRecyclerView onLayout changed=$changed l=$l t=$t r=$r b=$b")
        if (changed) {
            logVerbose("SizeChangedRecyclerView in onLayout true")
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        logVerbose("SizeChangedRecyclerView onSizeChanged w=$w oldw=$oldw h=$h oldh=$oldh top=${getTop()} bottom=${getBottom()}")
        // An oldh of 0 means the view is being sized for the first time, so this logs only a real
        // height change: oldh 0 to h 800 is skipped, while oldh 800 to h 500 is logged.
        if (oldh != 0 && oldh != h) {
            logVerbose("SizeChangedRecyclerView in onSizeChanged true")
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        logVerbose("SizeChangedRecyclerView onVisibilityChanged visibility=$visibility")
    }
}
