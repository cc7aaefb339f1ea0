/*
 * Binds each received friend request to its row: avatar, nickname, message text, an optional
 * gender icon, and either the agree button or a state text. The agree view is registered as a
 * child click, and the list activity turns that click into an accept call.
 */
package com.pelbemex.module.chat.friend

import android.view.View
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.loadImage
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.module.chat.ChatResourceIds
import com.pelbemex.module.chat.ChatStrings
import com.pelbemex.module.chat.R
import com.pelbemex.module.chat.databinding.ItemFriendApplyListBinding
import com.pelbemex.service.entity.FriendApplyInfo

/**
 * Friend requests received. A pending request (state 0) shows the agree button; a handled one
 * shows its outcome: 1 accepted, 2 expired, 3 refused.
 */
class FriendApplyListAdapter : BaseBindingQuickAdapter<FriendApplyInfo, ItemFriendApplyListBinding>() {
    init {
        addChildClickViewIds(ChatResourceIds.ac_friend_apply_item_agree_tv)
    }

    override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: FriendApplyInfo) {
        val binding = holder.binding as ItemFriendApplyListBinding
        binding.avatar.loadImage(item.avatarurl)
        binding.nickname.text = item.nickname
        binding.content.text = item.msg
        // A resource id of 0 means there is no icon for that gender value; the icon view is then
        // hidden instead of loaded.
        val genderRes = UserUtils.genderIconRes(item.gender)
        if (genderRes != 0) {
            binding.gender.showPlaceholder(genderRes)
        }
        binding.gender.visibility = if (genderRes != 0) View.VISIBLE else View.GONE
        val pending = item.state == 0
        binding.agreeButton.visibility = if (pending) View.VISIBLE else View.GONE
        binding.explain.visibility = if (pending) View.GONE else View.VISIBLE
        // Only rows that are not pending show this text, and a state outside 0 to 3 shows an empty
        // text. For example, state 2 hides the agree button and shows the expired string.
        binding.explain.text = when (item.state) {
            1 -> ContextUtils.getStringRes(ChatStrings.str_app_friend_apply_accepted)
            2 -> ContextUtils.getStringRes(R.string.str_app_friend_apply_expired)
            3 -> ContextUtils.getStringRes(ChatStrings.str_app_friend_apply_refused)
            else -> ""
        }
    }
}
