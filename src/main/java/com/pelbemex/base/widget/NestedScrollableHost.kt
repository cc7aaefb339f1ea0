package com.pelbemex.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Wraps a scrollable child placed inside a ViewPager2 (or another scrolling parent). While the
 * child can still scroll in the direction of the finger's move, the parents are told not to take
 * the gesture; once the child reaches its end, or the move is across the child's axis, the
 * parent gets it.
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleTouch(e)
        return super.onInterceptTouchEvent(e)
    }

    private fun handleTouch(e: MotionEvent) {
        val child = if (childCount > 0) getChildAt(0) else return
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - downX
                val dy = e.y - downY
                if (abs(dx) < touchSlop && abs(dy) < touchSlop) return
                val horizontal = abs(dx) > abs(dy)
                // Scrolling content moves opposite to the finger.
                val canScroll = if (horizontal) {
                    child.canScrollHorizontally(if (dx > 0) -1 else 1)
                } else {
                    child.canScrollVertically(if (dy > 0) -1 else 1)
                }
                parent?.requestDisallowInterceptTouchEvent(canScroll)
            }
        }
    }
}
