/*
 * Sits over another ViewGroup and passes each touch event to it as well, while keeping the
 * enclosing parent from taking over the gesture. A touch that starts outside that view and then
 * moves more horizontally than vertically lets the parent intercept again.
 */
package com.pelbemex.module.group.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlin.math.abs

class MotionEventProxyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Receives a copy of each event; when it is null, only this layout handles touches and the hit
     * test returns false.
     */
    var realViewHandleEvent: ViewGroup? = null

    var downX = 0f
    var downY = 0f
    var downInView = false

    init {
        // Keeps the parent from intercepting, unless a horizontal drag starts outside the real view.
        setOnTouchListener { _, event ->
            parent.requestDisallowInterceptTouchEvent(true)
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    downY = event.y
                    // The hit test uses screen coordinates, while the drag comparison below uses
                    // this view's local coordinates.
                    downInView = isTouchPointInView(
                        realViewHandleEvent,
                        event.rawX.toInt(),
                        event.rawY.toInt()
                    )
                }
                MotionEvent.ACTION_MOVE -> {
                    val x = event.x
                    val y = event.y
                    // E.g. a move 30 px across and 10 px down, after a down outside the real view,
                    // lets the parent intercept.
                    if (!downInView
                        && abs(x - downX) > abs(y - downY)
                    ) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            // Returning true consumes the event, so this listener keeps receiving the rest of the
            // gesture.
            true
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // The real view's intercept result is ignored; only this layout's own result is returned.
        realViewHandleEvent?.onInterceptTouchEvent(ev)
        return super.onInterceptTouchEvent(ev)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        realViewHandleEvent?.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    fun isTouchPointInView(view: View?, x: Int, y: Int): Boolean {
        if (view == null) return false

        val location = IntArray(2)
        view.getLocationOnScreen(location)
        view.getLocationInWindow(IntArray(2))

        val left = location[0]
        val top = location[1]
        val right = left + view.measuredWidth
        val bottom = top + view.measuredHeight
        // Edges are inclusive: a view at screen (100, 200) measured 300 by 50 covers x 100..400
        // and y 200..250.
        val isInView = y in top..bottom && x in left..right

        val w = view.measuredWidth
        val h = view.measuredHeight
        return isInView
    }
}
