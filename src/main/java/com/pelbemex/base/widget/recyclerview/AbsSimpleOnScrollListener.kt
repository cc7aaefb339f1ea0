package com.pelbemex.base.widget.recyclerview

import androidx.recyclerview.widget.RecyclerView

/**
 * Reports only whether the list is scrolling: active on leaving the idle state, inactive on
 * returning to it.
 */
abstract class AbsSimpleOnScrollListener : RecyclerView.OnScrollListener() {

    private var active = false

    abstract fun onScrollActiveChanged(active: Boolean)

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val nowActive = newState != RecyclerView.SCROLL_STATE_IDLE
        if (nowActive != active) {
            active = nowActive
            onScrollActiveChanged(nowActive)
        }
    }
}
