/*
 * Marks the activity's list as scrolling for every non-idle state, dragging or settling, and
 * clears the flag only when scrolling reaches idle.
 */
package com.pelbemex.module.group.broadcast

import androidx.recyclerview.widget.RecyclerView

class BroadcastScrollListener(private val activity: BroadcastActivity): RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int
    ) {
        super.onScrollStateChanged(recyclerView, newState)
        activity.isScrolling = when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> false
            else -> true
        }
    }
}
