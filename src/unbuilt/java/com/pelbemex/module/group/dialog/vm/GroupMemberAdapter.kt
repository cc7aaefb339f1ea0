package com.pelbemex.module.group.dialog.vm

import androidx.core.view.isVisible
import app.listener.getRoleIconRes
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.loadWithGrayBackground
import com.pelbemex.base.exts.setImageOrHide
import com.pelbemex.base.exts.setImageResourceBoxed
import com.pelbemex.base.widget.resetTextRendering
import com.pelbemex.module.group.databinding.ItemGroupMemberLayoutBinding
import com.pelbemex.service.entity.GroupMemberInfo

/**
 * Binds one GroupMemberInfo per row of the member list.
 */
class GroupMemberAdapter : BaseBindingQuickAdapter<GroupMemberInfo, ItemGroupMemberLayoutBinding>() {
    override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: GroupMemberInfo) {
        val binding = holder.getViewBinding<ItemGroupMemberLayoutBinding>()
        binding!!.avatar.loadWithGrayBackground(item.avatarurl)
        binding.textName.bind(item)
        binding.textName.resetTextRendering()
        binding.imageGender.setImageResourceBoxed(item.gender)
        with(binding.viewIdentification2) {
            // The activity level goes into the liveLv slot.
            bindUI(
                wealthLv = item.wealthLv,
                charmLv = item.charmLv,
                liveLv = item.activityLv,
                rubyLv = item.rubyLv
            )
        }
        with(binding.viewIdentification) {
            bindUI(
                medalsIcon = item.medalsIcon,
                nobleUrl = item.nobleUrl,
                nobleLvId = item.nobleLvId,
            )
        }
        // The true flag is passed as is to setImageOrHide together with the role icon.
        binding.imageRole.setImageOrHide(getRoleIconRes(item.role), true)
        // A null onLine counts as offline, so the badge shows only for an explicit true.
        binding.tvOnline.isVisible = item.onLine == true
        binding.tvNewMember.isVisible = item.isNewer
    }
}
