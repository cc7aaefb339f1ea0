/*
 * Binds each Group into a target row: the room icon from logourl, the name, and dgid drawn by
 * duidLayout.setAabb.
 */
package com.pelbemex.module.group.pk

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.loadRoomIcon
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.databinding.ItemPkChooseUserTargetBinding
import com.pelbemex.service.entity.Group

class PKChooseGroupTargetFragmentAdapter: BaseBindingQuickAdapter<Group, ItemPkChooseUserTargetBinding>() {

    override fun convert(holder: BaseBindingHolder, tag: Group) {
        val binding = holder.getViewBinding<ItemPkChooseUserTargetBinding>()
        val logourl = tag.logourl
        binding.avatarIv.loadRoomIcon(logourl)
        binding.nicknameTv.text = tag.name
        val dgid = tag.dgid
        val destGrayColor = ColorRes2.c_999999
        val grayColor = destGrayColor.getColorRes()
        // nobleColor gets the raw ColorRes2 value, while color gets the same value resolved
        // through getColorRes.
        binding.duidLayout.setAabb(dgid, nobleColor = destGrayColor, color = grayColor)
    }
}
