/*
 * Binds each Friend to one list row, filling the avatar, nickname, id line, country flag, wealth
 * and charm levels, medals and gender icon. The nickname and id line are styled from the friend's
 * noble level. A find-room button is registered as a child click target, so taps on it go to the
 * adapter's child-click listener. The friendType given at construction is fixed for the adapter's
 * life and decides whether that button can appear.
 */
package com.pelbemex.module.chat.fragments

import android.view.View
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.loadImage
import com.pelbemex.base.exts.loadWithGrayBackground
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.base.widget.resetTextRendering
import com.pelbemex.module.chat.ChatColor
import com.pelbemex.module.chat.ChatDimens
import com.pelbemex.module.chat.ChatResourceIds
import com.pelbemex.module.chat.databinding.FragmentChatFriendsItemBinding
import com.pelbemex.service.entity.Friend

class ChatFriendsAdapter(val friendType: Int) : BaseBindingQuickAdapter<Friend, FragmentChatFriendsItemBinding>() {
    init {
        // Without this registration, taps on the find-room button would not reach the child-click
        // listener.
        addChildClickViewIds(ChatResourceIds.fg_chat_friends_item_find_room_ib)
    }

    override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: Friend) {
        val binding = holder.binding as FragmentChatFriendsItemBinding
        val avatarUrl = item.avatarurl
        binding.avatarIv.loadImage(avatarUrl)

        val name = item.nickname
        binding.nicknameTv.run {
            text = name
            resetTextRendering()
        }

        // The nickname is styled as high noble or not, with black as the colour passed alongside
        // the noble level.
        binding.nicknameTv.setEnable(UserUtils.isHighNoble(item), item.nobleLvId, ChatColor.black)

        val msgFontColor = ChatColor.c_999999.getColorRes()
        // The id line uses the same noble check as the nickname and the grey colour, with its copy
        // action turned off.
        binding.duidTv.setAabb(item, msgFontColor, showCopy = false, isHighNoble = UserUtils.isHighNoble(item), nobleLvId = item.nobleLvId, nobleColor = ChatColor.c_999999)
        // The button shows only on type-0 lists for friends whose joinGroup is above 0. For
        // example, type 0 with joinGroup 2 shows it, type 0 with joinGroup 0 hides it, and type 3
        // always hides it.
        val findIconVisibility =
                if (friendType == 0 && item.joinGroup > 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        // Visibility is set on every bind because rows are recycled, so a reused row cannot keep a
        // stale visible button.
        binding.findRoomIb.visibility = findIconVisibility

        val genderRes = UserUtils.genderIconRes(item.gender)
        val countryIconUrl = item.countryIcon
        binding.countryIv.loadWithGrayBackground(countryIconUrl, ChatDimens.dp3)

        binding.identifyLayout.bindUI(
                item.wealthLv,
                item.charmLv
        )
        binding.medalLayout.bindUI(
                medals = item.medalsIcon,
                agent = item.agent,
                service = item.server,
                nobleIdLv = item.nobleLvId,
                nobleIcon = item.nobleUrl
        )


        // A gender resource of 0 means no icon. The placeholder is then skipped and the view
        // hidden, so a recycled row never shows the previous friend's icon.
        val isShowGender = genderRes != 0
        binding.genderIv.run {
            if (isShowGender) {
                showPlaceholder(genderRes)
            }
            visibility = if (isShowGender) View.VISIBLE else View.GONE
        }
    }
}
