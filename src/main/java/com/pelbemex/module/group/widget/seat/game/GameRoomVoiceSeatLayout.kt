/*
 * Hosts the game room seats in a RecyclerView that switches between a horizontal strip and a fixed
 * grid. The base class calls resolveAdapter and resolveLayoutManager, which record the adapter and
 * the mic count. Toggling isExpanded then pushes the flag into the adapter, rebinds all items,
 * installs a new layout manager and resets the end padding.
 */
package com.pelbemex.module.group.widget.seat.game

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.widget.recyclerview.manager.FixedGridLayoutManager
import com.pelbemex.module.group.widget.seat.container.NumberSeatLayout
import com.pelbemex.service.entity.SeatInfo

/**
 * 游戏房间座位布局
 */
class GameRoomVoiceSeatLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NumberSeatLayout(context, attrs) {

    companion object {
        private val COLLAPSED_EXPAND_TOGGLE_SPACE = scaleWidth(32)
    }

    private var gameAdapter: GameRoomVoiceSeatAdapter? = null

    private var currentGroupMicNum = 0
    var isExpanded: Boolean = false
        set(value) {
            // Assigning the value it already has is a no-op, which avoids a needless full rebind
            // and layout-manager swap.
            if (field == value) return
            field = value
            gameAdapter?.also { adapter ->
                if (adapter.expanded != isExpanded) {
                    adapter.expanded = isExpanded
                    adapter.notifyDataSetChanged()
                }
            }
            setLayoutManager(createLayoutManager())
            updateCollapsedEndSpace()
            requestLayout()
        }

    /**
     * Collapsed mode reserves COLLAPSED_EXPAND_TOGGLE_SPACE at the end edge; expanded mode sets
     * that padding to 0.
     */
    private fun updateCollapsedEndSpace() {
        setPaddingRelative(
            paddingStart,
            paddingTop,
            if (isExpanded) 0 else COLLAPSED_EXPAND_TOGGLE_SPACE,
            paddingBottom,
        )
    }

    override fun resolveLayoutManager(groupMicNum: Int): RecyclerView.LayoutManager {
        currentGroupMicNum = groupMicNum
        return createLayoutManager()
    }

    private fun createLayoutManager(): RecyclerView.LayoutManager {
        return if (isExpanded) {
            // A mic count of 30 gives 6 columns and any other count gives 5; before
            // resolveLayoutManager runs the count is 0, so the grid has 5 columns.
            FixedGridLayoutManager(context, if (currentGroupMicNum == 30) 6 else 5)
        } else {
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
    }

    override fun resolveAdapter(data: ArrayList<SeatInfo>): BaseQuickAdapter<*, *> {
        return GameRoomVoiceSeatAdapter(data).also {
            gameAdapter = it
        }
    }

    override fun onCleared() {
        gameAdapter = null
        super.onCleared()
    }

    override fun onInit(groupMicNum: Int, seatInfoList: ArrayList<SeatInfo>) {
        super.onInit(groupMicNum, seatInfoList)
        updateCollapsedEndSpace()
    }
}
