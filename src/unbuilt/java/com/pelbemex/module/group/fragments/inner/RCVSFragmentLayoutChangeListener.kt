/*
 * Reacts to layout changes by changeType. Types 0 and 1 update an attached RCVSFragment only when
 * the relevant bounds really changed. Other types pass every argument to CarouselLayoutManager.b.
 */
package com.pelbemex.module.group.fragments.inner

import android.view.View
import com.google.android.material.carousel.CarouselLayoutManager

/**
 * View.OnLayoutChangeListener 的统一实现：
 * 按 changeType 分发到 RCVSFragment 的处理，其余情况转交给 CarouselLayoutManager。
 */
class RCVSFragmentLayoutChangeListener(
    private val target: Any?,
    private val changeType: Int,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        when (changeType) {
            0 -> {
                val fragment = target as RCVSFragment
                if (!fragment.isSeatExpanded) return
                // Changes that are only horizontal are ignored.
                if (top == oldTop && bottom == oldBottom) return
                if (!fragment.isAdded) return
                fragment.updateCollapseTranslation()
            }
            1 -> {
                val fragment = target as RCVSFragment
                val h = bottom - top
                // Example: top 100 and bottom 340 against an old top of 100 and bottom of 300 give
                // h 240 versus 200, so the margin updates to 240. A zero or unchanged height is
                // skipped.
                if (h > 0 && h != oldBottom - oldTop) {
                    if (fragment.isAdded) fragment.updateTopMargin(h)
                }
            }
            else -> {
                CarouselLayoutManager.b(
                    target as CarouselLayoutManager,
                    v, left, top, right, bottom,
                    oldLeft, oldTop, oldRight, oldBottom
                )
            }
        }
    }
}
