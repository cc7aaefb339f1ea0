/*
 * Binds each GroupMemberInfo row of the member list: avatar, name, gender, level and medal badges,
 * role icon, and the online and newcomer markers.
 */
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

class GroupMemberAdapter : BaseBindingQuickAdapter<GroupMemberInfo, ItemGroupMemberLayoutBinding>() {
    override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: GroupMemberInfo) {
        val binding = holder.getViewBinding<ItemGroupMemberLayoutBinding>()
        // The non-null assertion throws if the holder carries no ItemGroupMemberLayoutBinding, so
        // the adapter's binding type and its item layout must agree.
        binding!!.avatar.loadWithGrayBackground(item.avatarurl)
        binding.name.bind(item)
        binding.name.resetTextRendering()
        binding.gender.setImageResourceBoxed(item.gender)
        // Level badges go on identification2, and medal and noble badges go on identification.
        // Each bindUI call passes only named arguments for its own badge set.
        with(binding.identification2) {
            // The activity level goes into the activityLv slot.
            bindUI(
                wealthLv = item.wealthLv,
                charmLv = item.charmLv,
                activityLv = item.activityLv,
                rubyLv = item.rubyLv
            )
        }
        with(binding.identification) {
            bindUI(
                medals = item.medalsIcon,
                nobleIcon = item.nobleUrl,
                nobleIdLv = item.nobleLvId,
            )
        }
        binding.power.setImageOrHide(getRoleIconRes(item.role), true)
        // onLine is nullable and null counts as offline, so the marker is hidden unless the value
        // is exactly true.
        binding.online.isVisible = item.onLine == true
        binding.newer.isVisible = item.isNewer
    }
}
