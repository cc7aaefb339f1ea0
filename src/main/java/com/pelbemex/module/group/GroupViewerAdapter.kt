/*
 * Binds each MicUser to a viewer-list row. Every bind first reapplies fixed scaled sizes through
 * the private updateConstraintSize helper, then branches on asState(). A value of -1 is a plain
 * viewer row: seat icons are hidden and only a ViewerUser may show the ban badge. Any other value
 * is treated as a seat, where closeMic(), state 3, state 2 and a zero uid decide the muted icon,
 * the closed-seat badge, the avatar placeholder and the seat-number label. The role badge is then
 * resolved for every item from its role.
 */
package com.pelbemex.module.group

import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.scaleFontSize
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setRadiusBackground
import com.pelbemex.module.group.databinding.ActivityGroupViewerItemBinding
import com.pelbemex.service.entity.MicUser
import com.pelbemex.service.entity.ViewerUser
import app.listener.getRoleIconRes

/**
 * @desc   观众列表适配器。
 *         处理禁言/闭麦图标显示及角色角标。
 *
 */
class GroupViewerAdapter : BaseBindingQuickAdapter<MicUser, ActivityGroupViewerItemBinding>() {
    private val emojiHolderSize = scaleWidth(44)
    private val avatarSize = scaleWidth(32)
    private val iconSize = scaleWidth(14)

    override fun convert(
        holder: BaseBindingHolder,
        item: MicUser
    ) {
        val binding = holder.getViewBinding<ActivityGroupViewerItemBinding>()
        // Sizes are reapplied on each bind rather than only in the layout, so every recycled view
        // ends up with the same scaled dimensions.
        binding.emojiHolderView.updateConstraintSize(emojiHolderSize, emojiHolderSize)
        binding.avatarImage.updateConstraintSize(avatarSize, avatarSize)
        binding.micCloseImage.updateConstraintSize(avatarSize, avatarSize)
        binding.roleImage.updateConstraintSize(iconSize, iconSize)
        binding.seatCloseVoiceImage.updateConstraintSize(iconSize, iconSize)
        binding.banImage.updateConstraintSize(iconSize, iconSize)

        binding.micIndexText.updateConstraintSize(iconSize, iconSize)

        binding.emojiLayout.attachUid(item.uid)
        // asState 为 -1 时隐藏麦位相关图标
        if (item.asState() == -1) {
            // Seat-only views are hidden here because a holder reused from a seat row may still
            // show them.
            binding.micCloseImage.visibility = View.GONE
            binding.seatCloseVoiceImage.visibility = View.GONE
            binding.micIndexText.visibility = View.GONE
            ImageLoadUtils.loadWithGrayBackground(binding.avatarImage, item.avatarurl)
            // 观众单独处理禁言状态
            if (item is ViewerUser) {
                if (item.isForbidMsg) {
                    binding.banImage.setImageResource(GroupDrawables.ic_group_viewer_ban)
                    binding.banImage.visibility = View.VISIBLE
                } else {
                    binding.banImage.visibility = View.GONE
                }
            }
        } else {
            // 闭麦状态
            if (item.closeMic()) {
                binding.micCloseImage.setImageResource(GroupDrawables.ic_group_mic_closed_32)
                binding.micCloseImage.visibility = View.VISIBLE
            } else {
                binding.micCloseImage.visibility = View.GONE
            }
            // 封麦状态
            if (item.state == 3) {
                ImageLoadUtils.showPlaceholder(
                    binding.seatCloseVoiceImage,
                    GroupDrawables.ic_group_seat_voice_close_14
                )
                binding.seatCloseVoiceImage.visibility = View.VISIBLE
            } else {
                binding.seatCloseVoiceImage.visibility = View.GONE
            }
            binding.banImage.visibility = View.GONE
            // State 2 is checked before the empty-seat case, so a state-2 seat with uid 0 gets the
            // closed add-mic placeholder, not the open one; only occupied seats in other states
            // load avatarurl.
            if (item.state == 2) {
                ImageLoadUtils.showPlaceholder(
                    binding.avatarImage,
                    GroupDrawables.ic_add_mic_on_48_close
                )
            } else if (item.uid == 0L) {
                ImageLoadUtils.showPlaceholder(binding.avatarImage, GroupDrawables.ic_add_mic_on_48)
            } else {
                ImageLoadUtils.loadWithGrayBackground(binding.avatarImage, item.avatarurl)
            }

            // Only empty seats show their number, in a rounded label with scaled 11-unit text; for
            // example, an empty item with seat 3 shows "3", and an occupied seat hides the label.
            if (item.uid == 0L) {
                binding.micIndexText.setRadiusBackground(ColorRes2.c_D925272F, GroupDimens.dp50)
                binding.micIndexText.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    11F.scaleFontSize()
                )
                binding.micIndexText.text = item.seat.toString()
                binding.micIndexText.visibility = View.VISIBLE
            } else {
                binding.micIndexText.visibility = View.GONE
            }
        }
        // A result of 0 is treated as no icon, which hides the badge; any other value is used as a
        // drawable resource.
        val roleIconRes = getRoleIconRes(item.role)

        if (roleIconRes != 0) {
            binding.roleImage.setImageResource(roleIconRes)
            binding.roleImage.visibility = View.VISIBLE
        } else {
            binding.roleImage.visibility = View.GONE
        }
    }
}

/**
 * 布局参数为 ConstraintLayout.LayoutParams 时更新宽高，-1 表示不修改。
 */
private fun View.updateConstraintSize(width: Int, height: Int) {
    // Views whose params are not ConstraintLayout.LayoutParams are left untouched, so the call
    // does nothing for them.
    if (layoutParams is ConstraintLayout.LayoutParams) {
        val params = layoutParams as ConstraintLayout.LayoutParams
        // Because -1 means skip, MATCH_PARENT (also -1) can never be set through this helper.
        if (width != -1) {
            params.width = width
        }
        if (height != -1) {
            params.height = height
        }
        // Reassigning layoutParams makes the view request a new layout, which mutating the params
        // object alone would not do.
        layoutParams = params
    }
}
