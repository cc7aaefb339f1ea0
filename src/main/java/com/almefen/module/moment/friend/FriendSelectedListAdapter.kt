/*
 * Binds each entry of the selected-friends list to its avatar alone, loaded into selectedImage
 * through ImageLoadUtils with a gray background; no name or id is shown.
 */
package com.almefen.module.moment.friend

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.service.entity.FriendListInfo
import com.almefen.module.moment.databinding.ItemFriendListSelectedBinding

class FriendSelectedListAdapter : BaseBindingQuickAdapter<FriendListInfo, ItemFriendListSelectedBinding>() {

    override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: FriendListInfo) {
        val binding = holder.binding as ItemFriendListSelectedBinding
        ImageLoadUtils.loadWithGrayBackground(binding.selectedImage, item.avatarurl)
    }
}
