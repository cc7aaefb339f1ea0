/*
 * Hosts the seat grid as a RecyclerView and handles SeatLayoutHost callbacks. onInit builds the
 * layout manager and adapter through overridable factories, wires up click handling and attaches
 * both. Change callbacks check the position, post to the main thread and check it again, because
 * the list can shrink in between. Payload 0 (charm) updates are coalesced: positions collect in a
 * set and are dispatched together after a short delay. A full item refresh, a list refresh or a
 * re-init drops pending positions. The pending set and its scheduled flag are touched only from
 * the main thread.
 */
package com.pelbemex.module.group.widget.seat.container

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.widget.recyclerview.manager.FixedGridLayoutManager
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.widget.emoji.MicEmojiLayout
import com.pelbemex.module.group.widget.seat.SeatItemClickListener
import com.pelbemex.module.group.widget.seat.SeatLayoutHost
import com.pelbemex.service.entity.SeatInfo

open class NumberSeatLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs), SeatLayoutHost {

    /**
     * 颜值 payload 只局部刷新但增加节流，避免短时间高频 payload 抖动。
     */
    private val dispatchCharmPayloadRunnable = Runnable {
        // The flag is cleared first so any payload arriving after this point schedules a new
        // dispatch instead of being lost.
        isCharmPayloadDispatchScheduled = false
        // The positions are copied before the set is cleared, so the loop works on a fixed
        // snapshot.
        val positions = pendingCharmPayloadPositions.toList()
        pendingCharmPayloadPositions.clear()
        val itemCount = mSeatAdapter?.itemCount ?: 0
        positions.forEach { position ->
            if (position !in 0 until itemCount) return@forEach
            // Payload 0 equals NumberSeatAdapter.ZERO, so the adapter takes its light
            // refreshUIPayload path.
            mSeatAdapter?.notifyItemChanged(position, 0)
        }
    }

    private var mLayoutManager: RecyclerView.LayoutManager? = null

    private var mSeatAdapter: BaseQuickAdapter<*, *>? = null

    private var isCharmPayloadDispatchScheduled = false
    /**
     * A linked set drops repeated positions but keeps them in arrival order.
     */
    private val pendingCharmPayloadPositions = linkedSetOf<Int>()

    /**
     * Factory hook; subclasses return their own adapter type.
     */
    open fun resolveAdapter(data: ArrayList<SeatInfo>): BaseQuickAdapter<*, *> {
        return NumberSeatAdapter(data)
    }

    var seatItemClickListener: SeatItemClickListener? = null

    override fun attachSeatItemClickListener(seatItemClickListener: SeatItemClickListener?) {
        this.seatItemClickListener = seatItemClickListener
    }

    /**
     * adapter 的相关配置
     */
    open fun configSeatAdapter() {
        mSeatAdapter?.apply {
            // item id 唯一标识能帮助 RecyclerView 更稳定地复用动画和滚动状态
            setHasStableIds(true)
            // Taps resolve the SeatInfo at the position. A missing or non-SeatInfo item is
            // ignored, and exceptions are printed but not rethrown.
            setOnItemChildClickListener { adapter, view, position ->
                try {
                    if (view.id == GroupViewIds.seatHolderVi) {
                        val item = adapter.data.getOrNull(position) as? SeatInfo
                            ?: return@setOnItemChildClickListener
                        seatItemClickListener?.onSeatItemClick(view, item, position)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Cancels any queued charm dispatch and releases the listener.
     */
    override fun onCleared() {
        clearPendingCharmPayloads()
        this.seatItemClickListener = null
    }

    override fun onInit(groupMicNum: Int, seatList: ArrayList<SeatInfo>) {
        // Pending positions refer to the old list, so they are discarded before a new adapter is
        // built.
        clearPendingCharmPayloads()
        mLayoutManager = resolveLayoutManager(groupMicNum)
        mSeatAdapter = resolveAdapter(seatList)
        // configSeatAdapter works on mSeatAdapter, so the adapter must be created first.
        configSeatAdapter()
        layoutManager = mLayoutManager
        adapter = mSeatAdapter
        // A null animator turns off change animations for every notifyItemChanged.
        itemAnimator = null
        LogHelper.logMessage(
            "RoomFloatPoolView NumberSeatLayout  onInit: " + "groupMicNum=$groupMicNum" + "  seatList=${seatList.size}"
        )
    }

    /**
     * The first check avoids posting work for an invalid position; the check inside the post
     * guards against the count changing before it runs.
     */
    override fun onItemPayloadChanged(position: Int, payLoad: Any) {
        val itemCount = mSeatAdapter?.itemCount ?: 0
        if (itemCount == 0) return
        if (position !in 0 until itemCount) return
        AppExecutors.runOnMainThread {
            val currentCount = mSeatAdapter?.itemCount ?: 0
            if (position !in 0 until currentCount) return@runOnMainThread
            // Only payload 0 is throttled. The first one schedules a dispatch in 50 ms, and later
            // ones in that window just add their position. For example, payloads for positions 3,
            // 3 and 5 lead to one notify for 3 and one for 5.
            if (payLoad == 0) {
                pendingCharmPayloadPositions += position
                if (!isCharmPayloadDispatchScheduled) {
                    isCharmPayloadDispatchScheduled = true
                    postDelayed(dispatchCharmPayloadRunnable, CHARM_PAYLOAD_DISPATCH_DELAY)
                }
                return@runOnMainThread
            }
            // Other payloads go out at once, and the adapter turns them into a full bind.
            mSeatAdapter?.notifyItemChanged(position, payLoad)
        }
    }

    override fun onItemSeatChanged(seatInfo: SeatInfo?, position: Int) {
        val itemCount = mSeatAdapter?.itemCount ?: 0
        if (itemCount == 0) return
        if (position !in 0 until itemCount) return
        AppExecutors.runOnMainThread {
            val currentCount = mSeatAdapter?.itemCount ?: 0
            if (position !in 0 until currentCount) return@runOnMainThread
            // A full rebind already covers the charm change, so that position is dropped from the
            // queue.
            removePendingCharmPayload(position)
            mSeatAdapter?.notifyItemChanged(position)
        }
    }

    override fun onSeatListChanged(seatList: ArrayList<SeatInfo>?) {
        // A null or empty list is ignored outright, so pending charm updates stay queued.
        if (seatList.isNullOrEmpty()) return
        AppExecutors.runOnMainThread {
            clearPendingCharmPayloads()
            mSeatAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * 配置不同的座位容器的 LayoutManager
     *
     * @param groupMicNum 座位容器的数量
     */
    open fun resolveLayoutManager(groupMicNum: Int): RecyclerView.LayoutManager {
        // 30 seats use 6 columns and any other count uses 5, matching the adapter's isLastRow rule
        // based on its list size.
        val spanCount =
            if (groupMicNum == 30) 6 else 5  // 当前房间类型为超级大包厢，即大房间 30 个座位
        return FixedGridLayoutManager(context, spanCount)
    }

    // 同步所有可见座位的表情接收开关
    fun setReceiveEmoji(isReceiveEmoji: Boolean) {
        // The loop walks every adapter position, but findViewByPosition returns null for positions
        // with no laid-out view, so only those views are updated.
        val childCount = adapter?.itemCount ?: 0
        for (index in 0 until childCount) {
            val childView = layoutManager?.findViewByPosition(index)
            val micEmojiLayout = childView?.findViewById<MicEmojiLayout>(GroupViewIds.seatEmojiLav)
            micEmojiLayout?.isReceiveEmoji = isReceiveEmoji
        }
    }

    private fun clearPendingCharmPayloads() {
        removeCallbacks(dispatchCharmPayloadRunnable)
        isCharmPayloadDispatchScheduled = false
        pendingCharmPayloadPositions.clear()
    }

    private fun removePendingCharmPayload(position: Int) {
        pendingCharmPayloadPositions.remove(position)
        // The scheduled dispatch is cancelled only when no positions remain.
        if (pendingCharmPayloadPositions.isEmpty() && isCharmPayloadDispatchScheduled) {
            removeCallbacks(dispatchCharmPayloadRunnable)
            isCharmPayloadDispatchScheduled = false
        }
    }

    override fun getContainerView(): View {
        return this
    }

    companion object {
        /**
         * Coalescing window in milliseconds for charm payloads.
         */
        private const val CHARM_PAYLOAD_DISPATCH_DELAY = 50L
    }
}
