/*
 * A RecyclerView that takes a gesture away from its children once the finger has moved past the
 * system touch slop on either axis since ACTION_DOWN. The dispatch and touch overrides only
 * delegate to RecyclerView.
 */
package com.pelbemex.base.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView

class MyRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Holds the position of the last ACTION_DOWN in local coordinates; moves never update it.
     */
    private var lastX = 0f
    private var lastY = 0f

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val x = e.x
        val y = e.y
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = x
                lastY = y
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaX = x - lastX
                val deltaY = y - lastY
                // Example: with an 8 px slop, a move of 5 px across and 9 px down is intercepted,
                // so the child receives ACTION_CANCEL and this list handles the rest of the
                // gesture. A move of 5 px and 5 px falls through to RecyclerView's own check.
                if (Math.abs(deltaX) > touchSlop || Math.abs(deltaY) > touchSlop) {
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return super.onTouchEvent(event)
    }
}
