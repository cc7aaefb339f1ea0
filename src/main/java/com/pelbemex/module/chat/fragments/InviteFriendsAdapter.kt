/*
 * Binds one Friend per invite row: avatar, nickname and id text styled by noble level, level and
 * medal badges, country flag, gender icon and an invite button. Only the invite button is
 * registered for child clicks, so the host receives its taps through the adapter's child-click
 * listener. The button's look follows the item's localSelected flag.
 */
package com.pelbemex.module.chat.fragments

import android.view.View
import com.pelbemex.base.ColorRes
import com.pelbemex.base.DimenRes
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.genderIconRes
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.isHighNoble
import com.pelbemex.base.exts.loadCountryIconSized
import com.pelbemex.base.exts.loadWithGrayBackground
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.base.widget.resetTextRendering
import com.pelbemex.module.chat.ChatColor
import com.pelbemex.module.chat.ChatDimens
import com.pelbemex.module.chat.ChatResourceIds
import com.pelbemex.module.chat.ChatStrings
import com.pelbemex.module.chat.databinding.FragmentInviteFriendsItemBinding
import com.pelbemex.service.entity.Friend

class InviteFriendsAdapter(fType: Int) : BaseBindingQuickAdapter<Friend, FragmentInviteFriendsItemBinding>() {

    init {
        addChildClickViewIds(ChatResourceIds.fg_chat_friends_item_find_room_ib)
    }

    override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: Friend) {
        // Assumes every holder was created with this item binding; any other binding type throws
        // on this cast.
        val binding = holder.binding as FragmentInviteFriendsItemBinding

        binding.avatarIv.loadWithGrayBackground(item.avatarurl)
        binding.nicknameTv.text = item.nickname
        binding.nicknameTv.resetTextRendering()
        binding.nicknameTv.setEnable(item.isHighNoble(), item.nobleLvId, ChatColor.black)


        binding.duidTv.setAabb(
            item,
            getColorRes(ChatColor.c_999999),
            isBold = false,
            isHighNoble = item.isHighNoble(),
            nobleLvId = item.nobleLvId,
            nobleColor = ChatColor.c_999999
        )

        val inviteString = getStringRes(ChatStrings.str_app_group_user_info_invite)
        binding.findRoomBtn.text = inviteString
        // The text is the same in both states and only the gradient pair changes: the first pair
        // when localSelected, the second otherwise, both with a dp24 radius.
        if (item.localSelected) {
            binding.findRoomBtn.setGradientRadiusBackground(
                intArrayOf(ColorRes.c_D1D1D1, ColorRes.c_A4A4A4),
                DimenRes.dp24
            )
        } else {
            binding.findRoomBtn.setGradientRadiusBackground(
                intArrayOf(ColorRes.c_F2D078, ColorRes.c_CD9B1C),
                DimenRes.dp24
            )
        }

        // A result of 0 means no icon for this gender.
        val genderRes = item.gender.genderIconRes()
        binding.countryIv.loadCountryIconSized(item.countryIcon, ChatDimens.dp3)

        binding.identifyLayout.bindUI(item.wealthLv, item.charmLv)
        binding.medalLayout.bindUI(
            medals = item.medalsIcon,
            agent = item.agent,
            service = item.server,
            nobleIdLv = item.nobleLvId,
            nobleIcon = item.nobleUrl
        )

        val hasGender = genderRes != 0

        // Visibility is set on every bind, not only when an icon exists, so a recycled row never
        // keeps the previous friend's icon. showPlaceholder runs only for a non-zero resource.
        binding.genderIv.run {
            if (hasGender) {
                showPlaceholder(genderRes)
            }
            visibility = if (hasGender) View.VISIBLE else View.GONE
        }

    }
}
