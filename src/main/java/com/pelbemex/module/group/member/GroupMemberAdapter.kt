/*
 * Binds one GroupMemberUserInfo per row: avatar, nickname, formatted id label, role icon and
 * gender icon.
 */
package com.pelbemex.module.group.member

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.module.group.databinding.ActivityGroupMemberItemBinding
import com.pelbemex.service.entity.GroupMemberUserInfo
import app.listener.getRoleIconRes

class GroupMemberAdapter :
    BaseBindingQuickAdapter<GroupMemberUserInfo, ActivityGroupMemberItemBinding>() {

    /**
     * Each field is written on every bind, so a recycled row never keeps an earlier member's
     * values.
     */
    override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: GroupMemberUserInfo) {
        val vb = holder.getViewBinding<ActivityGroupMemberItemBinding>()
        vb.run {
            acGroupMemberItemAvatarIv.let {
                ImageLoadUtils.loadWithGrayBackground(it, item.avatarurl)
            }

            item.nickname.also {
                acGroupMemberItemNicknameTv.text = it
            }
            UserUtils.formatIdLabel(item.duid).let {
                acGroupMemberItemDuidTv.text = it
            }
            ImageLoadUtils.showPlaceholder(acGroupMemberItemRoleIv, getRoleIconRes(item.role))
            UserUtils.genderIconRes(item.gender).let {
                ImageLoadUtils.showPlaceholder(acGroupMemberItemGenderIv, it)
            }
        }
    }
}
