/*
 * Wraps a vertically scrolling child inside a horizontal ViewPager2 so that each gesture goes to
 * only one of them. On each intercepted event it finds the nearest ViewPager2 ancestor. Only if
 * that pager is horizontal does it block or allow ancestor interception, based on direction
 * measured from the down position.
 */
package com.pelbemex.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * 当ViewPager2垂直滚动时，父视图ViewPager2水平滚动时
 */
class ViewPager2VerticalScrollableHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    private var initialX: Float = 0f
    private var initialY: Float = 0f

    /**
     * Returns null when no ancestor is a ViewPager2, which turns off all handling.
     */
    private fun getParentViewPager(): ViewPager2? {
        var v = parent as? View
        while (v != null && v !is ViewPager2) {
            v = v.parent as? View
        }
        return v as? ViewPager2
    }

    private fun handleTouchConflict(ev: MotionEvent) {
        getParentViewPager()?.let {
            if(it.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                when(ev.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        initialX = ev.x
                        initialY = ev.y
                        // Blocks interception by every ancestor, the pager included, until the
                        // gesture shows its direction.
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val dx = ev.x - initialX
                        val dy = ev.y - initialY
                        val isVerticalGesture = Math.abs(dx) <= Math.abs(dy)
                        // With a touchSlop of 24px, dx 30 and dy 10 releases the gesture to the
                        // pager, dx 10 and dy 30 keeps it with the child, and dx 5 and dy 8
                        // changes nothing. Equal distances count as vertical.
                        if(abs(dx) > touchSlop || abs(dy) > touchSlop) {
                            if(isVerticalGesture) {
                                parent.requestDisallowInterceptTouchEvent(true)
                            } else {
                                parent.requestDisallowInterceptTouchEvent(false)
                            }
                        }
                    }
                    MotionEvent.ACTION_CANCEL,
                    MotionEvent.ACTION_UP -> parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
    }

    /**
     * Returns FrameLayout's own decision, so this view only steers its ancestors; after the down
     * event, move events reach here only while a child handles the touch.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        handleTouchConflict(ev)
        return super.onInterceptTouchEvent(ev)
    }

}
