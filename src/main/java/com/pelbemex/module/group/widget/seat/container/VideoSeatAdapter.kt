/*
 * Sizes seat items for the video seat row on top of the number seat binding. After the parent
 * binds a seat, this adapter gives it full or zero width from its visibility flag, resizes the
 * holder, wave, seat, avatar and header views from seatSize, and shows a stroke ring only for
 * occupied seats with no head frame. The size lambdas read seatSize when they run, so they follow
 * the tablet override once it has been set.
 */
package com.pelbemex.module.group.widget.seat.container

import android.view.ViewGroup
import com.blankj.utilcode.util.DeviceUtils
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.dp
import com.pelbemex.base.exts.hide
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.exts.setLayoutSize
import com.pelbemex.base.exts.setRVLayoutParams
import com.pelbemex.base.exts.show
import com.pelbemex.module.group.DrawableRes
import com.pelbemex.module.group.widget.seat.child.SeatLayout
import com.pelbemex.service.entity.SeatInfo
import com.pelbemex.base.exts.scaleWidthFloat

class VideoSeatAdapter(data: ArrayList<SeatInfo>) : NumberSeatAdapter(data) {

    /**
     * This is a var because tablets overwrite it with 40.dp in bindSeatLayout, and the value then
     * stays for this adapter.
     */
    override var seatSize = (44.0f).scaleWidthFloat()
    /**
     * Computed once at construction from the initial seatSize.
     */
    val seatAvatarSize = (seatSize * 1.0f / 1.68).toInt()
    /**
     * Drawn behind the seat icon only when the seat has a user and no head frame URL.
     */
    val seatStrokeRes = DrawableRes.basic_stroke_b592fe_circle
    /**
     * A negative margin on both sides, so neighbouring expanded seats overlap by this amount at
     * each edge.
     */
    override val seatMargin = (-15.0f).scaleWidthFloat()

    /**
     * The parent binds first and the sizes below are applied afterwards, so they replace whatever
     * sizes the parent set.
     */
    override fun bindSeatLayout(layout: SeatLayout, holder: BaseViewHolder, item: SeatInfo) {
        super.bindSeatLayout(layout, holder, item)

        // A seat with visible equal to 1 gets a fixed width; any other value collapses it to zero
        // width so it takes no space in the row.
        if (item.visible == 1) {
            layout.setRVLayoutParams(-1, -1, ExpandedSeatParams())
        } else {
            layout.setRVLayoutParams(-1, -1, CollapsedSeatParams)
        }

        layout.isVideoSeat = true

        if (DeviceUtils.isTablet()) {
            this.seatSize = 40.dp
        }
        val seatSize = this.seatSize
        // The avatar is the seat size divided by 1.68 and truncated, so an 84px seat gives a 50px
        // avatar.
        val seatAvatarSize = (seatSize * 1.0f / 1.68).toInt()

        layout.invokeHolderView()?.updateConstraintLayoutParams(seatSize)
        layout.invokeWaveView()?.updateConstraintLayoutParams(seatSize)
        layout.invokeSeatView()?.updateConstraintLayoutParams(seatAvatarSize)
        layout.invokeAvatarView()?.updateConstraintLayoutParams(seatAvatarSize)
        layout.invokeHeaderView()?.updateConstraintLayoutParams(seatSize)

        // The mute icon is a square about 22% of the seat; an 84px seat gives 18.55, truncated to
        // 18px.
        val muteSize = (seatSize * 0.2208589f).toInt()
        layout.invokeMuteView()?.setLayoutSize(muteSize, muteSize) {
            // The same end margin as the number seats: a tenth of the seat size.
            (this as? ViewGroup.MarginLayoutParams)?.marginEnd = (seatSize / 10).toInt()
        }

        // CENTER_INSIDE scales the seat image down to fit the resized view without enlarging it.
        layout.invokeSeatView()?.scaleType = ImageView.ScaleType.CENTER_INSIDE

        // The stroke background only shows for an occupied seat without a head frame
        if (!UserUtils.isNullOrZeroId(item.uid) && item.headUrl.isNullOrEmpty()) {
            layout.invokeSeatIconBgView()?.apply {
                updateConstraintLayoutParams(paramsInvoke = SeatIconBgParams())
                setBackgroundResource(seatStrokeRes)
                show()
            }
        } else {
            layout.invokeSeatIconBgView()?.hide()
        }

        layout.invokeHeaderView()?.tag = item.headUrl

        holder.setIsRecyclable(true)
    }

    /**设置麦位图标背景的宽度
     */
    inner class SeatIconBgParams : (ConstraintLayout.LayoutParams) -> Unit {
        override fun invoke(viewLP: ConstraintLayout.LayoutParams) {
            // The ring is one scaled unit wider than the avatar, which is seatSize divided by 1.68
            // as in bindSeatLayout.
            viewLP.width = (1.0f).scaleWidthFloat() + (seatSize * 1.0f / 1.68).toInt()
        }
    }

    /**
     * The expanded width is a fixed 74 scaled units, and the negative seatMargin on both sides
     * makes seats overlap.
     */
    inner class ExpandedSeatParams : (RecyclerView.LayoutParams) -> Unit {
        override fun invoke(viewLP: RecyclerView.LayoutParams) {
            viewLP.width = (74.0f).scaleWidthFloat()
            viewLP.marginStart = seatMargin
            viewLP.marginEnd = seatMargin
        }
    }

    /**
     * Holds no state, so one shared instance zeroes width and both margins for every hidden seat.
     */
    private object CollapsedSeatParams : (RecyclerView.LayoutParams) -> Unit {
        override fun invoke(viewLP: RecyclerView.LayoutParams) {
            viewLP.width = 0
            viewLP.marginStart = 0
            viewLP.marginEnd = 0
        }
    }

}
