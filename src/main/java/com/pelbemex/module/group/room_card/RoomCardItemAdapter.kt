/*
 * Binds each RoomCard to a grid cell: scaled card size, in-use badge, source tag, icon, name,
 * selection outline and expiry text. Two positions live here and are shared with the fragment and
 * UseCardConsumer. selectedPosition drives the outline and tells them which card to act on.
 * inUsePosition is written while binding and is also changed by those classes. The attach and
 * detach hooks keep the outline in step with selectedPosition when views are recycled.
 */
package com.pelbemex.module.group.room_card

import android.graphics.drawable.GradientDrawable
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.formatStringRes
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.isRtl
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.base.exts.setRadiusBackground
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.exts.setVisible
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.databinding.ItemGroupRoomCardItemBinding
import com.pelbemex.service.entity.RoomCard
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * @Description  房卡(道具)
 */
internal class RoomCardItemAdapter :
    BaseBindingQuickAdapter<RoomCard, ItemGroupRoomCardItemBinding>() {

    //choose 选择
    var selectedPosition: Int = RecyclerView.NO_POSITION
    /**
     * Set only while binding a card whose inUse is true, so binding a card that is not in use
     * never clears it; if several cards are in use, the last one bound wins.
     */
    var inUsePosition: Int = RecyclerView.NO_POSITION
    /**
     * Formats expiry as day-month in the device locale.
     */
    val dateFormat = SimpleDateFormat("dd-MM", Locale.getDefault())

    override fun convert(holder: BaseBindingHolder, item: RoomCard) {
        holder as BaseBindingHolder
        item as RoomCard
        with(holder.binding as ItemGroupRoomCardItemBinding) {
            // updateLayoutParams needs existing layout params, so the resize is skipped until the
            // view has them; both sides, 166 by 167, are scaled from width.
            if (card.layoutParams != null) {
                card.updateLayoutParams {
                    width = scaleWidth(166)
                    height = scaleWidth(167)
                }
            }
            // The badge shows exactly when inUse is true, and that case also records the holder's
            // position.
            usingText.isVisible = item.inUse.also {
                if (it) {
                    inUsePosition = holder.layoutPosition
                }
            }
            setShapeBackground(ColorRes2.c_FFFF3729, GroupDimens.dp4, 0, usingText)
            //房卡来源标志
            sourceText.setVisible()
            // Sources 1 and 2 get gradient tags and 3 a solid shape; any other value hides the
            // tag.
            when (item.source) {
                //mVIP
                1 -> {
                    sourceText.text = getStringRes(GroupStrings.str_app_mvip)
                    sourceText.setGradientRadiusBackground(
                        colors = intArrayOf(
                            ColorRes2.c_FF7E29FF, ColorRes2.c_FF7F8DF5
                        ),
                        radius = GroupDimens.dp4,
                        orientation = GradientDrawable.Orientation.LEFT_RIGHT
                    )
                }
                //贵族
                2 -> {
                    sourceText.text = getStringRes(GroupStrings.str_app_group_setting_room_card_source_noble)
                    sourceText.setGradientRadiusBackground(
                        colors = intArrayOf(
                            ColorRes2.c_FFFF9900, ColorRes2.c_FFFFD166
                        ),
                        radius = GroupDimens.dp4,
                        orientation = GradientDrawable.Orientation.LEFT_RIGHT
                    )
                }
                //活动
                3 -> {
                    sourceText.text = getStringRes(GroupStrings.str_app_group_setting_room_card_source_event)
                    setShapeBackground(ColorRes2.c_FF00D6AB, GroupDimens.dp4, 0, sourceText)
                }
                else -> {
                    sourceText.setGone()
                }
            }
            //房卡图标
            ImageLoadUtils.loadWithHolders(icon, when {
                // RTL layouts load roomcardImageAr, and all others load roomcardImage.
                isRtl() -> item.roomcardImageAr
                else -> item.roomcardImage
            }, GroupDimens.dp5)
            nameText.text = item.name
            // Only the row at selectedPosition gets the stroke outline.
            backView.setBackgroundResource(if (holder.layoutPosition == selectedPosition) GroupDrawables.stroke_ffa585ff_fff5f5fa_1 else GroupDrawables.solid_fff5f5fa_8_shape)
            // Zero shows the unavailable text. Any other value, negative included, is read as
            // seconds and formatted as a date (e.g. 1,000 becomes 1,000,000 ms), while
            // updateUseButton disables the button for anything not above zero.
            if (item.expiretime == 0L) {
                timeText.text = getStringRes(GroupStrings.str_app_group_setting_room_card_unavailable)
            } else {
                timeText.text = formatStringRes(
                    GroupStrings.str_app_group_setting_room_card_available,
                    TimeUtils.millis2String(
                        item.expiretime * 1000,
                        dateFormat
                    )
                )
            }
        }
    }

    override fun onViewAttachedToWindow(holder: BaseBindingHolder) {
        super.onViewAttachedToWindow(holder)
        with(holder.binding as ItemGroupRoomCardItemBinding) {
            // Restores the outline that onViewDetachedFromWindow cleared when this view comes back
            // at the selected position.
            if (holder.layoutPosition == selectedPosition) {
                backView.setBackgroundResource(GroupDrawables.stroke_ffa585ff_fff5f5fa_1)
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseBindingHolder) {
        super.onViewDetachedFromWindow(holder)
        with(holder.binding as ItemGroupRoomCardItemBinding) {
            // Resets every detached view to the plain background, whether it is selected or not.
            backView.setBackgroundResource(GroupDrawables.solid_fff5f5fa_8_shape)
        }
    }
}
