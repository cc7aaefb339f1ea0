/*
 * Shows a grid of seats, binding each SeatInfo to a SeatLayout item view. A full bind sets
 * visibility and the compact and game-mode flags, sizes the item through bindSeatLayout, calls
 * refreshUI, and then calls the onSeatBound hook. A partial bind takes a lighter path only when
 * every payload equals ZERO. Any other payload falls back to a full bind. isLastRow uses the same
 * column rule as NumberSeatLayout's layout manager: 6 columns for 30 seats, otherwise 5.
 */
package com.pelbemex.module.group.widget.seat.container

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.LayoutIds
import com.pelbemex.module.group.RoomManager
import com.pelbemex.module.group.widget.seat.child.SeatLayout
import com.pelbemex.module.group.widget.seat.game.GameRoomVoiceSeatAdapter
import com.pelbemex.service.entity.SeatInfo

open class NumberSeatAdapter(data: ArrayList<SeatInfo>?) : BaseQuickAdapter<SeatInfo, BaseViewHolder>(
    LayoutIds.pelbemex_seat_adapter_item,
    data
) {

    init {
        // Registering seatHolderVi sends taps on it to the item-child-click listener that
        // NumberSeatLayout.configSeatAdapter installs.
        addChildClickViewIds(GroupViewIds.seatHolderVi)
    }

    public final override fun convert(holder: BaseViewHolder, item: SeatInfo) {
        val seatLayout = holder.getViewOrNull<SeatLayout>(GroupViewIds.pelbemex_seat_item)
        if (seatLayout != null) {
            // Only visible == 1 shows the seat; any other value hides it with GONE.
            seatLayout.setVisibility(if (item.visible == 1) View.VISIBLE else View.GONE)
            val context = this.context
            // Compact mode applies on a small screen or when the list holds exactly 30 seats.
            seatLayout.notLongScreenMode = RoomManager.isSmallScreen(context) || data.size == 30
            seatLayout.isGameModeNow = this is GameRoomVoiceSeatAdapter
            // Sizing runs before refreshUI so the views are already sized when refreshUI fills
            // them, and the subclass hook runs last.
            bindSeatLayout(seatLayout, holder, item)
            seatLayout.refreshUI(item, holder.layoutPosition, false)
            onSeatBound(seatLayout, holder, item)
        }
    }

    /**
     * Subclass hook after a full bind; the default does nothing.
     */
    open fun onSeatBound(layout: SeatLayout, holder: BaseViewHolder, item: SeatInfo) {
    }

    /**
     * Subclass hook after the lighter payload bind; the default does nothing.
     */
    open fun onSeatPayloadBound(layout: SeatLayout, holder: BaseViewHolder, item: SeatInfo, payloads: List<Any>) {
    }

    /**
     * 应用座位容器专属布局样式。
     */
    open fun bindSeatLayout(layout: SeatLayout, holder: BaseViewHolder, item: SeatInfo) {
        val context = this.context
        val isSmallScreenOrXLScreen =
            RoomManager.isSmallScreen(context) || data.size == 30 // 当前房间类型为超级大包厢，即大房间 30 个座位的组件容器样式也按照 6 列样式显示
        layout.notLongScreenMode = RoomManager.isSmallScreen(context) || data.size == 30
        // 设置是否为游戏房的样式
        layout.isGameModeNow = this is GameRoomVoiceSeatAdapter

        // Compact path: every child size is derived from seatSize, and the item height is set as
        // well. The other path sets only the item height, from dimension resources.
        if (isSmallScreenOrXLScreen) {
            layout.invokeSeatView()?.scaleType = ImageView.ScaleType.CENTER_INSIDE
            // isLock is true when uid > 0, and it picks seatStroke instead of seatMargin as the
            // charm view's top margin.
            val isLock = item.uid > 0
            val isMuted = item.stateV2 == 1
            val widthHeight = seatSize
            // The avatar is seatSize / 1.68; for example 68 px gives 40 px.
            val avatarWidthHeight = (widthHeight * 1.0f / 1.68).toInt()
            // Integer math: with 68 px, the last row is 68*106/76 = 94 and other rows are
            // 68*102/85 = 81.
            val heightDp = if (isLastRow(holder)) (widthHeight * 106 / 76)
            else (widthHeight * 102 / 85)
            // An svgaScale of 0 is treated as no scaling (1.0).
            val svgaScale = if (item.svgaScale == 0f) 1.0f else item.svgaScale
            holder.itemView.layoutParams =
                (holder.itemView.layoutParams as RecyclerView.LayoutParams).apply {
                    height = heightDp
                }
            layout.invokeHeaderView()
                ?.updateConstraintLayoutParams((widthHeight * svgaScale).toInt())
            layout.invokeWaveView()?.updateConstraintLayoutParams(widthHeight)
            layout.invokeSeatView()?.updateConstraintLayoutParams(avatarWidthHeight)
            layout.invokeAvatarView()?.updateConstraintLayoutParams(avatarWidthHeight)
            layout.invokeNickName()?.setTextSize(10.0f)
            layout.invokeCharmCl()?.updateConstraintLayoutParams {
                topMargin = if (isLock) seatStroke else seatMargin
                if (isMuted) bottomMargin = seatPadding
            }
            // The mute icon is about 22% of the seat; 68 px gives 15 px, with an end margin of
            // 68/10 = 6.
            val muteViewWH = (widthHeight * 0.2208589f).toInt()
            layout.invokeMuteView()?.updateConstraintLayoutParams(muteViewWH, muteViewWH) {
                marginEnd = widthHeight / 10
            }
            // Returning here keeps the dimension-based height below from overwriting the computed
            // one.
            return
        }
        holder.itemView.layoutParams =
            (holder.itemView.layoutParams as RecyclerView.LayoutParams).apply {
                height = ContextUtils.getDimenPixelSize(
                    if (isLastRow(holder)) GroupDimens.dp106 else GroupDimens.dp102
                )
            }
    }

    /**
     * Payload entry point that RecyclerView calls for notifyItemChanged(position, payload).
     */
    public final override fun convert(holder: BaseViewHolder, item: SeatInfo, payloads: List<Any>) {
        // An empty payload list means a plain notifyItemChanged, so the item is fully rebound.
        if (payloads.isEmpty()) {
            convert(holder, item)
            return
        }
        // A single non-ZERO payload in the batch forces a full bind, so the light path runs only
        // for pure ZERO batches.
        if (payloads.any { it != ZERO }) {
            convert(holder, item)
            return
        }
        val seatLayout = holder.getViewOrNull<SeatLayout>(GroupViewIds.pelbemex_seat_item)
        if (seatLayout != null) {
            // The light path skips bindSeatLayout, so sizes and mode flags keep their values from
            // the last full bind.
            seatLayout.setVisibility(if (item.visible == 1) View.VISIBLE else View.GONE)
            seatLayout.refreshUIPayload(item, holder.layoutPosition, false, payloads)
            onSeatPayloadBound(seatLayout, holder, item, payloads)
        }
    }

    /**
     * Sizes are scaled by screen width; seatSize and seatMargin are open so subclasses can change
     * the compact geometry.
     */
    open val seatSize = 68.scaleWidth()
    open val seatMargin = 14.scaleWidth()
    @JvmField
    val seatStroke = 2.scaleWidth()
    @JvmField
    val seatPadding = 20.scaleWidth()

    /**
     * True when the bound position is in the grid's final row. For 30 seats with 6 columns, the
     * last row index is 29/6 = 4, so positions 24–29 match. For 12 seats with 5 columns, it is
     * 11/5 = 2, so positions 10–11 match. It returns false for an empty list or an unbound
     * position (-1).
     */
    fun isLastRow(holder: BaseViewHolder): Boolean {
        val totalSize = data.size
        if (totalSize <= 0) return false
        val pos = holder.bindingAdapterPosition
        if (pos < 0 || pos >= totalSize) return false
        val spanCount = if (data.size == 30) 6 else 5
        val lastRowIndex = (totalSize - 1) / spanCount
        return (pos / spanCount) == lastRowIndex
    }

    companion object {
        const val ZERO = 0
    }
}
