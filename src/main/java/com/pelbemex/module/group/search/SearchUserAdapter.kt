/*
 * Fills one row for each user found by the search. The avatar URL is loaded with
 * loadWithGrayBackground, and the nickname and bio go into their text views as given. These rows
 * appear in the activity's people list, which adds dividers between them.
 */
package com.pelbemex.module.group.search

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.loadWithGrayBackground
import com.pelbemex.module.group.databinding.ActivityGroupSearchUserItemBinding
import com.pelbemex.service.entity.base.BaseSimpleUserInfo

class SearchUserAdapter :
    BaseBindingQuickAdapter<BaseSimpleUserInfo, ActivityGroupSearchUserItemBinding>() {

    override fun convert(
        holder: BaseBindingQuickAdapter.BaseBindingHolder,
        item: BaseSimpleUserInfo
    ) {
        val binding = holder.getViewBinding<ActivityGroupSearchUserItemBinding>()
        binding.apply {
            avatarImageView.loadWithGrayBackground(item.avatarurl)
            nicknameTextView.text = item.nickname
            descriptionTextView.text = item.bio
        }
    }
}
