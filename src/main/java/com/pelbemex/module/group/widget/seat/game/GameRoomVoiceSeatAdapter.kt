/*
 * Binds game room seats with fixed scaled sizes and switches each item between a collapsed box and
 * an expanded full-width one according to expanded. bindSeatLayout sizes the item and its child
 * views, then centres the wave on the avatar after layout. onSeatBound and onSeatPayloadBound then
 * refresh charm, seat number and captain visibility. A change to expanded only shows on the next
 * bind.
 */
package com.pelbemex.module.group.widget.seat.game

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.updateMargins
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.widget.seat.child.SeatLayout
import com.pelbemex.module.group.widget.seat.container.NumberSeatAdapter
import com.pelbemex.service.entity.SeatInfo
import kotlin.math.roundToInt

/**
 * 游戏房间座位列表
 */
class GameRoomVoiceSeatAdapter(data: ArrayList<SeatInfo>) : NumberSeatAdapter(data) {

    /**
     * Picks the item size and gates the charm views; GameRoomVoiceSeatLayout calls
     * notifyDataSetChanged after changing it so every item is rebound.
     */
    var expanded: Boolean = false

    companion object {
        val collapsedWidth = scaleWidth(54)
        val collapsedHeight = scaleWidth(62)

        val expandedHeight = scaleWidth(76)

        val holderSize = scaleWidth(48)
        val headerSize = scaleWidth(48)
        val waveSize = scaleWidth(46)

        val seatSize2 = scaleWidth(34)
        val muteSize = scaleWidth(12)
        /**
         * The crown takes 32/58 and 28/58 of seatSize2; if seatSize2 were 58 px, the crown would
         * be 32 x 28 px.
         */
        val crownWidth = (seatSize2.toFloat() * 32f / 58f).roundToInt()
        val crownHeight = (seatSize2.toFloat() * 28f / 58f).roundToInt()

        val captainWidth = scaleWidth(20)
        val captainHeight = scaleWidth(20)

        /**
         * Writes the seat number into the nickname view only when uid is 0; for any other uid the
         * nickname is left as it was.
         */
        fun SeatLayout.updateSeatNumber(item: SeatInfo) {
            if (item.uid == 0L) {
                invokeNickName()?.apply {
                    text = item.seat.toString()
                    visibility = View.VISIBLE
                }
            }
        }

        /**
         * The view with id seatGameCaptainIv is visible only when uid is above 0 and gameRole
         * equals 10; otherwise it is GONE.
         */
        fun SeatLayout.updateCaptainVisibility(item: SeatInfo) {
            findViewById<ImageView>(GroupViewIds.seatGameCaptainIv)?.setVisibility(
                if (item.uid > 0L && item.gameRole == 10) {
                    View.VISIBLE
                } else {
                    View.GONE
                },
            )
        }
    }

    override fun onSeatBound(layout: SeatLayout, holder: BaseViewHolder, item: SeatInfo) {
        layout.updateCharmVisibility(item)
        layout.updateSeatNumber(item)
        layout.updateCaptainVisibility(item)
    }

    /**
     * The payloads list is not inspected; a partial update runs the same three refreshes as a full
     * bind.
     */
    override fun onSeatPayloadBound(
        layout: SeatLayout,
        holder: BaseViewHolder,
        item: SeatInfo,
        payloads: List<Any>,
    ) {
        layout.updateCharmVisibility(item)
        layout.updateSeatNumber(item)
        layout.updateCaptainVisibility(item)
    }

    override fun bindSeatLayout(layout: SeatLayout, holder: BaseViewHolder, item: SeatInfo) {
        // Reuses the item's RecyclerView.LayoutParams when it has them and creates new ones
        // otherwise; in expanded mode the width fills the parent.
        holder.itemView.layoutParams = (holder.itemView.layoutParams as? RecyclerView.LayoutParams
            ?: RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, collapsedHeight)).apply {
            width = if (expanded) ViewGroup.LayoutParams.MATCH_PARENT else collapsedWidth
            height = if (expanded) expandedHeight else collapsedHeight
        }
        layout.invokeHolderView()?.updateConstraintLayoutParams(width = holderSize, height = holderSize)
        layout.invokeWaveView()?.updateConstraintLayoutParams(width = waveSize, height = waveSize)
        layout.invokeSeatView()?.updateConstraintLayoutParams(width = seatSize2, height = seatSize2)
        layout.invokeAvatarView()?.updateConstraintLayoutParams(width = seatSize2, height = seatSize2)
        layout.invokeHeaderView()?.updateConstraintLayoutParams(width = headerSize, height = headerSize)
        layout.invokeMuteView()?.updateConstraintLayoutParams(
            width = muteSize,
            height = muteSize) { updateMargins(bottom = 20) }
        layout.findViewById<ImageView>(GroupViewIds.seatGameCaptainIv)
            ?.updateConstraintLayoutParams(width = captainWidth, height = captainHeight)
        layout.findViewById<ImageView>(GroupViewIds.seatCrownIv)
            ?.updateConstraintLayoutParams(width = crownWidth, height = crownHeight)
        layout.invokeNickName()?.apply {
            textSize = 9f
            maxWidth = scaleWidth(46)
        }
        layout.invokeWaveView()?.delayMillis = 50
        // Without a wave view there is nothing to centre, so binding stops here; the avatar is
        // null-checked inside the posted block.
        val waveView = layout.invokeWaveView() ?: return
        val avatarView = layout.invokeAvatarView()
        waveView.post {
            // Keep the wave centred on the avatar once both are laid out
            if (avatarView != null) {
                // Example: an avatar at x 100 with width 34 and a wave of width 46 give wave x =
                // 100 + (34 - 46) / 2 = 94.
                waveView.x = avatarView.x + (avatarView.width - waveView.width) / 2f
                waveView.y = avatarView.y + (avatarView.height - waveView.height) / 2f
            }
        }
    }

    /**
     * Charm views show only when expanded, the seat is occupied and hasMill() is true; the number
     * row and the nobility icon are hidden on every call.
     */
    fun SeatLayout.updateCharmVisibility(item: SeatInfo) {
        val showCharm = expanded && item.uid > 0L && item.hasMill()
        invokeCharmCl()?.setVisibility(if (showCharm) View.VISIBLE else View.GONE)
        findViewById<TextView>(GroupViewIds.seatCharmTv)?.setVisibility(if (showCharm) View.VISIBLE else View.GONE)
        findViewById<ViewGroup>(GroupViewIds.seatNumLL)?.setGone()
        findViewById<ImageView>(GroupViewIds.seatNobilityIv)?.setGone()
    }
}
