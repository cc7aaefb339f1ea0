/*
 * Binds a group member's avatar and nickname in the group info sheet.
 */
package com.pelbemex.module.group.dialog.adapter

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.module.group.databinding.BottomSheetGroupInfoMemberItemBinding
import com.pelbemex.service.entity.base.BaseSimpleUserInfo

class GroupInfoMemberAdapter : BaseBindingQuickAdapter<BaseSimpleUserInfo, BottomSheetGroupInfoMemberItemBinding>() {
    override fun convert(holder: BaseBindingHolder, item: BaseSimpleUserInfo) {
        // The binding is force-unwrapped, so a holder without this binding type throws here.
        holder.getViewBinding<BottomSheetGroupInfoMemberItemBinding>().let {
            // Uses the gray-background image loader.
            ImageLoadUtils.loadWithGrayBackground(view = it!!.iconIv, url = item.avatarurl)
            it!!.nameTv.text = item.nickname
        }
    }
}
