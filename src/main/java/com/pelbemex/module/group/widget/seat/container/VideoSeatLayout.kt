/*
 * Lays out video seats as a single horizontal list filled by VideoSeatAdapter, starting from the
 * end when the app is right-to-left. After the first seat list update only, it posts a scroll to
 * the first seat so the row opens at its start. Later updates leave the scroll position alone.
 */
package com.pelbemex.module.group.widget.seat.container

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbemex.base.exts.AppSingleton
import com.pelbemex.base.widget.recyclerview.manager.FixedLinearLayoutManager
import com.pelbemex.service.entity.SeatInfo

class VideoSeatLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NumberSeatLayout(
    context, attrs
) {

    override fun getContainerView(): View = this

    /**
     * Cleared on the first seat list update, so the scroll to the start happens only once for this
     * layout.
     */
    private var first = true

    override fun resolveLayoutManager(groupMicNum: Int): RecyclerView.LayoutManager {
        return FixedLinearLayoutManager(context, RecyclerView.HORIZONTAL, false).also {
            // In right-to-left mode items stack from the end, so the row fills from the opposite
            // side.
            it.stackFromEnd = AppSingleton.isRtl()
        }
    }

    override fun resolveAdapter(data: ArrayList<SeatInfo>): BaseQuickAdapter<*, *> {
        return VideoSeatAdapter(data)
    }

    override fun onSeatListChanged(list: ArrayList<SeatInfo>?) {
        super.onSeatListChanged(list)
        if (first) {
            first = false
            // The scroll is posted so it runs after the list has laid out the new data, not
            // before.
            post {
                scrollToPosition(0)
            }
        }
    }
}
