/*
 * A chat list that pauses Glide image requests while it is dragged or settling and resumes them
 * when it stops. It also offers helpers to read visible positions and to jump or glide to the top
 * or bottom. The scroll listener is added on attach and removed on detach. Bottom checks take item
 * counts from a BaseQuickAdapter's data and positions from a LinearLayoutManager, and fall back to
 * 0 or -1 when either is absent.
 */
package com.pelbemex.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbemex.base.exts.log
import kotlin.math.abs

class ChatRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    /**
     * Set when a drag or settle pauses requests, so reaching idle only resumes requests that this
     * listener paused.
     */
    private var mIsScrolling = false

    // Pauses image loading while the list is moving and resumes it once scrolling stops
    internal val onScrollListener by lazy {
        object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == SCROLL_STATE_DRAGGING || newState == SCROLL_STATE_SETTLING) {
                    mIsScrolling = true
                    // Glide.with fails for a destroyed activity, so the activity is checked first.
                    if (ActivityUtils.isActivityAlive(context)) {
                        Glide.with(context).pauseAllRequests()
                    }
                } else if (mIsScrolling) {
                    mIsScrolling = false
                    if (ActivityUtils.isActivityAlive(context)) {
                        Glide.with(context).resumeRequests()
                    }
                }
            }
        }
    }

    fun runToTop() {
        smoothScrollToPosition(0)
    }

    val attachAdapter get() = adapter as? BaseQuickAdapter<*, *>

    val attachLayoutManager get() = layoutManager

    val attachLinearLayoutManager get() = attachLayoutManager as? LinearLayoutManager

    fun firstVisibleItemPosition() = attachLinearLayoutManager?.findFirstVisibleItemPosition() ?: 0

    fun lastVisibleItemPosition() = attachLinearLayoutManager?.findLastVisibleItemPosition() ?: 0

    /**
     * Last index of the adapter's data: -1 when the list is empty or the adapter is not a
     * BaseQuickAdapter.
     */
    fun bottomIndex() = (attachAdapter?.data?.size ?: 0) - 1

    /**
     * Any exception counts as being at the bottom; an empty list also returns true, since both
     * sides are then -1.
     */
    fun isAtBottom() = try {
        lastVisibleItemPosition() == bottomIndex()
    } catch (ignored: Exception) {
        true
    }

    fun runToBottom() {
        val layoutManger = attachLayoutManager
        if (layoutManger == null || layoutManger !is LinearLayoutManager) {
            return
        }
        val bottom = this.bottomIndex()
        if (bottom == -1) {
            return
        }
        // Example: with 10 items the bottom is 9; if the first visible item is 8 the list
        // smooth-scrolls, otherwise it jumps to 9 with a fixed offset.
        if (abs(firstVisibleItemPosition() - bottom) != 1) {
            attachLinearLayoutManager?.scrollToPositionWithOffset(bottom, -1280)
        } else {
            smoothScrollToPosition(bottom)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addOnScrollListener(onScrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeOnScrollListener(onScrollListener)
    }

    /**
     * This override and the nested-scroll, fling and touch overrides below only log before
     * delegating to the superclass.
     */
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        "ChatRecyclerView onScrollChanged".log()
    }

    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean {
        "ChatRecyclerView onStartNestedScroll".log()
        return super.onStartNestedScroll(child, target, nestedScrollAxes)
    }

    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        "ChatRecyclerView onNestedFling".log()
        return super.onNestedFling(target, velocityX, velocityY, consumed)
    }

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean {
        "dispatchNestedPreScroll dx=$dx dy=$dy".log()
        return super.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        "onTouchEvent action=${e?.actionMasked} dx=${e?.x} dy=${e?.y}".log()
        return super.onTouchEvent(e)
    }
}
