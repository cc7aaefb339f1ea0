/*
 * Binds each PKListItem into a list row. A countdown or a state label is chosen by pkState. Blue
 * and red side panels are styled by pkType. A side whose info exists with ugid 0 is drawn as an
 * empty waiting slot; otherwise its image, name and formatted id appear with a stroked ring.
 * Crowns mark the winner only when pkState is outside 1, 2 and 4. When a running countdown ends,
 * the callback sets the item's state to 4 and rebinds that position, so the row switches to the
 * state-4 label.
 */
package com.pelbemex.module.group.pk

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.dimenPx
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.loadGiftIcon
import com.pelbemex.base.exts.loadRoomIcon
import com.pelbemex.base.exts.loadWithGrayBackground
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setStrokeRoundBackground
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.databinding.ItemPkListBinding
import com.pelbemex.service.entity.PKListItem

internal class PKListFragmentAdapter :
    BaseBindingQuickAdapter<PKListItem, ItemPkListBinding>() {
    init {
        // Both avatar views are registered as child-click views, so taps on them go to the
        // adapter's child-click listener rather than being consumed silently.
        addChildClickViewIds(GroupViewIds.item_pk_blue_avatar_iv, GroupViewIds.item_pk_red_avatar_iv)
    }
    override fun convert(holder: BaseBindingHolder, item: PKListItem) = with(holder.getViewBinding<ItemPkListBinding>()) {
        val layoutParams = listLayout.layoutParams
        if (layoutParams is RecyclerView.LayoutParams) {
            // Holders are reused, so the margin is set on every bind: 20dp for position 0 and 0
            // for every other row, otherwise a recycled first-row holder would keep its gap.
            layoutParams.topMargin =
                if(holder.layoutPosition == 0) GroupDimens.dp20.dimenPx else 0
            listLayout.layoutParams = layoutParams
        }
        bgIv.showPlaceholder(GroupDrawables.bg_item_pk)
        giftIv.loadGiftIcon(item.giftImage)
        countdownBgIv.showPlaceholder(GroupDrawables.ic_pk_countdown_bg)
        val state = item.pkState
        when (state) {
            // Stopping here matters because a recycled holder may still be running a countdown
            // started for a state-2 item.
            1 -> {
                countdownView.stop()
                countdownView.setGone()
                countdownTv.setText(getStringRes(GroupStrings.str_app_pk_item_state_1))
                countdownTv.setVisible()
            }
            2 -> {
                countdownView.setVisible()
                // remainingSeconds is converted to milliseconds for the view, e.g. 90 becomes
                // 90000.
                countdownView.start(item.remainingSeconds * 1000L)
                // The item itself is mutated, so the new state survives later rebinds; the
                // position is read when the countdown ends, not when it was bound.
                countdownView.setOnCountdownEndListener {
                    item.pkState = 4
                    this@PKListFragmentAdapter.notifyItemChanged(holder.bindingAdapterPosition)
                }
                countdownTv.setGone()
            }
            4 -> {
                countdownView.stop()
                countdownView.setGone()
                countdownTv.setText(getStringRes(GroupStrings.str_app_pk_item_state_4))
                countdownTv.setVisible()
            }
            else -> {
                countdownView.stop()
                countdownView.setGone()
                countdownTv.setText(getStringRes(GroupStrings.str_app_pk_item_state_3))
                countdownTv.setVisible()
            }
        }
        val blue = item.blueInfo()
        val red = item.redInfo()
        val pkType = item.pkType
        // A pkType other than 1 or 2 matches no branch, so the side views keep whatever a previous
        // bind of this holder set.
        when(pkType) {
            1 -> {
                // pkType 1 draws user avatars with a 30dp ring corner and last argument 1, while
                // pkType 2 uses room icons with a 12dp corner and last argument 0.
                if (blue != null && blue.ugid == 0L) {
                    blueAvatarIv.showPlaceholder(GroupDrawables.ic_pk_item_blue_empty)
                    blueAvatarShadowIv.setGone()
                    blueNicknameTv.setText(getStringRes(GroupStrings.str_app_game_pk_wait))
                    blueHolder.setVisible()
                } else {
                    // This branch also runs when blue is null, passing a null image, name and id
                    // to the views.
                    blueAvatarIv.loadWithGrayBackground(blue?.image)
                    blueAvatarShadowIv.setVisible()
                    blueAvatarShadowIv.setStrokeRoundBackground(ColorRes2.c_FF5469CC, GroupDimens.dp30, GroupDimens.dp1_5, 1)
                    blueNicknameTv.text = blue?.name
                    blueIdTv.text = UserUtils.formatIdLabel(blue?.dugid)
                    blueHolder.setGone()
                }
                if (red != null && red.ugid == 0L) {
                    redAvatarIv.showPlaceholder(GroupDrawables.ic_pk_item_red_empty)
                    redAvatarShadowIv.setGone()
                    redNicknameTv.setText(getStringRes(GroupStrings.str_app_game_pk_wait))
                    redHolder.setVisible()
                } else {
                    redAvatarIv.loadWithGrayBackground(red?.image)
                    redAvatarShadowIv.setVisible()
                    redAvatarShadowIv.setStrokeRoundBackground(ColorRes2.c_FFC7435B, GroupDimens.dp30, GroupDimens.dp1_5, 1)
                    redNicknameTv.text = red?.name
                    redIdTv.text = UserUtils.formatIdLabel(red?.dugid)
                    redHolder.setGone()
                }
            }
            2 -> {
                if (blue != null && blue.ugid == 0L) {
                    blueAvatarIv.showPlaceholder(GroupDrawables.ic_pk_item_blue_group_empty)
                    blueAvatarShadowIv.setGone()
                    blueNicknameTv.setText(getStringRes(GroupStrings.str_app_game_pk_wait))
                    blueHolder.setVisible()
                } else {
                    blueAvatarIv.loadRoomIcon(blue?.image)
                    blueAvatarShadowIv.setVisible()
                    blueAvatarShadowIv.setStrokeRoundBackground(ColorRes2.c_FF5469CC, GroupDimens.dp12, GroupDimens.dp1_5, 0)
                    blueNicknameTv.text = blue?.name
                    blueIdTv.text = UserUtils.formatIdLabel(blue?.dugid)
                    blueHolder.setGone()
                }
                if (red != null && red.ugid == 0L) {
                    redAvatarIv.showPlaceholder(GroupDrawables.ic_pk_item_red_group_empty)
                    redAvatarShadowIv.setGone()
                    redNicknameTv.setText(getStringRes(GroupStrings.str_app_game_pk_wait))
                    redHolder.setVisible()
                } else {
                    redAvatarIv.loadRoomIcon(red?.image)
                    redAvatarShadowIv.setVisible()
                    redAvatarShadowIv.setStrokeRoundBackground(ColorRes2.c_FFC7435B, GroupDimens.dp12, GroupDimens.dp1_5, 0)
                    redNicknameTv.text = red?.name
                    redIdTv.text = UserUtils.formatIdLabel(red?.dugid)
                    redHolder.setGone()
                }
            }
        }
        // Finished means any state except 1, 2 and 4, e.g. state 3 or 0.
        val pkFinished = item.pkState.let {
            it != 1 && it != 2 && it != 4
        }
        // winId 0 is excluded so that an empty slot, whose ugid is 0, can never be crowned.
        if (pkFinished && item.winId != 0L && item.winId == blue?.ugid) {
            blueAvatarCrownIv.showPlaceholder(GroupDrawables.ic_pk_win_crown)
            blueAvatarCrownIv.visibility = View.VISIBLE
        } else {
            blueAvatarCrownIv.visibility = View.GONE
        }
        if (pkFinished && item.winId != 0L && item.winId == red?.ugid) {
            redAvatarCrownIv.showPlaceholder(GroupDrawables.ic_pk_win_crown)
            redAvatarCrownIv.visibility = View.VISIBLE
        } else {
            redAvatarCrownIv.visibility = View.GONE
        }
    }
}
