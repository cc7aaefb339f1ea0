/*
 * Multiplies the touch slop of a ViewPager2's inner RecyclerView by reflecting on the private
 * fields mRecyclerView and mTouchSlop, so a larger scale needs a longer drag before paging starts.
 */
package com.pelbemex.base.exts

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

object ViewPagerUtils {
    fun setTouchSlopScale(viewPager2: ViewPager2, scale: Int) {
        val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView").apply {
            isAccessible = true
        }

        val recyclerView = recyclerViewField[viewPager2] as RecyclerView

        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop").apply {
            isAccessible = true
        }

        val originalTouchSlop = touchSlopField[recyclerView] as Int
        // The current value is scaled, so repeated calls compound: slop 16 with scale 2, applied
        // twice, gives 64. A missing field throws NoSuchFieldException, which is not caught.
        touchSlopField[recyclerView] = originalTouchSlop * scale
    }
}

fun ViewPager2.setTouchSlopScale(scale: Int) = ViewPagerUtils.setTouchSlopScale(this, scale)
