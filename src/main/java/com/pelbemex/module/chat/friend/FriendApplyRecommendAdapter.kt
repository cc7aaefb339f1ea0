package com.pelbemex.module.chat.friend

import android.view.View
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.loadImage
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.module.chat.ChatResourceIds
import com.pelbemex.module.chat.databinding.ItemFriendAppLikeItemBinding
import com.pelbemex.service.entity.FriendApplyInfo

/**
 * Users found by the friend search or recommended to add. The add button stays until a request
 * has been sent or the user is already a friend.
 */
class FriendApplyRecommendAdapter : BaseBindingQuickAdapter<FriendApplyInfo, ItemFriendAppLikeItemBinding>() {
    init {
        addChildClickViewIds(ChatResourceIds.item_add)
    }

    override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: FriendApplyInfo) {
        val binding = holder.binding as ItemFriendAppLikeItemBinding
        binding.avatar.loadImage(item.avatarurl)
        binding.nickname.text = item.nickname
        binding.content.text = item.bio
        val genderRes = UserUtils.genderIconRes(item.gender)
        if (genderRes != 0) {
            binding.gender.showPlaceholder(genderRes)
        }
        binding.gender.visibility = if (genderRes != 0) View.VISIBLE else View.GONE
        binding.addButton.visibility = if (item.send || item.isFriend) View.GONE else View.VISIBLE
    }
}
