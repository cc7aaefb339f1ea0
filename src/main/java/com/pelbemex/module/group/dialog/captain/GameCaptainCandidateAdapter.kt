/*
 * Binds group members into captain candidate rows. Each row shows avatar, name, gender, role icon,
 * an ID line, wealth and charm levels, medals and noble info, and a header frame scaled per
 * member. The row whose uid equals currentCaptainUid shows the seat icon, and its set container is
 * disabled and dimmed. Taps on set containers reach the adapter's child-click listener, which is
 * registered in init.
 */
package com.pelbemex.module.group.dialog.captain

import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.setImageOrHide
import com.pelbemex.base.exts.setImageResourceBoxed
import com.pelbemex.base.widget.resetTextRendering
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.databinding.ItemGameCaptainCandidateLayoutBinding
import com.pelbemex.service.entity.GroupMemberInfo
import java.util.Locale
import app.listener.getRoleIconRes

/**
 * This is a val, so rows can only reflect a different captain through a new adapter.
 */
class GameCaptainCandidateAdapter(val currentCaptainUid: Long) :
    BaseBindingQuickAdapter<GroupMemberInfo, ItemGameCaptainCandidateLayoutBinding>() {

    init {
        // Registers the set container for child clicks. Because convert disables the current
        // captain's container, that row does not produce this click.
        addChildClickViewIds(GroupViewIds.gameCaptainSetContainer)
    }

    override fun convert(
        holder: BaseBindingHolder,
        item: GroupMemberInfo
    ) {
        holder as BaseBindingHolder
        val binding = holder.binding as ItemGameCaptainCandidateLayoutBinding
        // Avatar
        ImageLoadUtils.loadWithGrayBackground(binding.avatar, item.avatarurl)
        binding.nameTv.setText(item.nickname)
        binding.nameTv.resetTextRendering()
        binding.genderIv.setImageResourceBoxed(item.gender)
        // Role & ID
        binding.roleIv.setImageOrHide(getRoleIconRes(item.role), hideWhenEmpty = true)
        // The ID line uses duid when it is non-null and not blank, and otherwise the numeric uid.
        // For example, a duid of " " with uid 42 shows 42.
        binding.idTv.text = String.format(
            Locale.ENGLISH,
            context.getString(GroupStrings.str_app_game_room_user_id_format),
            item.duid?.takeIf { it.isNotBlank() } ?: item.uid.toString(),
        )
        // Wealth/Charm levels
        binding.levelLayout.bindUI(wealthLv = item.wealthLv, charmLv = item.charmLv)
        // Noble/medal
        binding.medalLayout.bindUI(
            medals = item.medalsIcon,
            nobleIdLv = item.nobleLvId,
            nobleIcon = item.nobleUrl,
        )
        // Mark the current captain and keep it from being set again
        val isCurrentCaptain = item.uid > 0L && item.uid == currentCaptainUid
        // A uid of 0 or less never counts as captain, so a currentCaptainUid of 0 marks no row
        // even if a member's uid is 0.
        binding.seatIv.isVisible = isCurrentCaptain
        binding.setContainer.isEnabled = !isCurrentCaptain
        // Every row sets enabled and alpha, so a recycled view does not keep the dimmed state of a
        // previous captain row.
        binding.setContainer.alpha = if (isCurrentCaptain) 0.35f else 1f
        // The side length is dp54 in pixels times svgaScale, with 1 used for NaN, infinite, zero
        // or negative scales. For example, 54dp at 3x density is 162 px, and a scale of 1.5 gives
        // 243 px, truncated by toInt.
        val imageSize = (ContextUtils.getDimenPixelSize(GroupDimens.dp54) * (item.svgaScale.takeIf { it.isFinite() && it > 0f} ?: 1f)).toInt()
        binding.headerSiv.updateLayoutParams<FrameLayout.LayoutParams> {
            width = imageSize
            height = imageSize
        }
        // attach receives uid, headid and headUrl after the frame size has been set.
        binding.headerSiv.attach(item.uid, item.headid, item.headUrl)
    }
}
