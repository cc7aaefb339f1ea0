package com.pelbemex.base.utils.snap

import android.view.Gravity
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps a list so that an item settles at the given gravity. The lists here use Gravity.CENTER,
 * where the item closest to the middle is centred, as LinearSnapHelper does.
 */
class GravitySnapHelper(val gravity: Int = Gravity.CENTER) : LinearSnapHelper() {

    @JvmField
    var recyclerView: RecyclerView? = null

    /**
     * Speed of snapToPosition scrolls.
     */
    @JvmField
    var millisPerInch: Float = 100f

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        this.recyclerView = recyclerView
        super.attachToRecyclerView(recyclerView)
    }

    /**
     * Smoothly scrolls until the item at position is snapped. False without an attached list or
     * with NO_POSITION.
     */
    fun snapToPosition(position: Int): Boolean {
        val list = recyclerView ?: return false
        val layoutManager = list.layoutManager ?: return false
        if (position == RecyclerView.NO_POSITION) return false
        val scroller = GravitySmoothScroller(this, list.context)
        scroller.targetPosition = position
        layoutManager.startSmoothScroll(scroller)
        return true
    }
}
