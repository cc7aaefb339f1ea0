/*
 * A RecyclerView that claims vertical drags from a parent that could intercept them. It also
 * catches a NullPointerException thrown while computing the scroll offset or during layout. A
 * caught exception is posted to CrashReport and the method carries on with a fallback instead of
 * crashing.
 */
package com.pelbemex.module.group.widget.chat

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import com.tencent.bugly.crashreport.CrashReport

import kotlin.math.abs

class VerticalRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int? = 0
) : RecyclerView(
    context,
    attrs,
    defStyleAttr ?: 0
) {

    /**
     * If an NPE is caught, the offset falls back to 0, the same value as being scrolled to the
     * top.
     */
    override fun computeVerticalScrollOffset(): Int {
        try {
            return super.computeVerticalScrollOffset()
        } catch (e: NullPointerException) {
            CrashReport.postCatchedException(e)
        }

        return 0
    }


    private var downX: Float = 0f
    private var downY: Float = 0f

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        // Each event first lets the parent intercept again, so a claim from an earlier gesture
        // does not carry over. A move claims the gesture again only when vertical travel from the
        // down point exceeds horizontal travel: dx 5 and dy 20 claims it, while dx 20 and dy 5, or
        // equal travel, does not.
        parent.requestDisallowInterceptTouchEvent(false)
        when (e?.action) {
            MotionEvent.ACTION_DOWN ->{
                downX = e.x
                downY = e.y
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = e.x - downX
                val moveY = e.y - downY
                if (abs(moveX) < abs(moveY)) {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }


    /**
     * A caught NPE leaves the children where the failed pass left them, and the layout is not
     * retried.
     */
    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        try {
            super.onLayout(changed, l, t, r, b)
        } catch (e: NullPointerException) {
            CrashReport.postCatchedException(e)
        }


    }

}
