/*
 * Binds each BaseUserInfo row of the target list: avatar on a gray background, nickname, the
 * duidLayout line in gray with the user's noble level, and a gender icon. The gender icon is
 * hidden when the gender has no drawable.
 */
package com.pelbemex.module.group.pk

import android.view.View
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.genderIconRes
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.base.exts.loadWithGrayBackground
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.ItemPkChooseUserTargetBinding
import com.pelbemex.service.entity.base.BaseUserInfo

class PKChooseUserTargetFragmentAdapter :
    BaseBindingQuickAdapter<BaseUserInfo, ItemPkChooseUserTargetBinding>() {
    override fun convert(
        holder: BaseBindingQuickAdapter.BaseBindingHolder,
        item: BaseUserInfo
    ) {
        // The cast assumes every holder this adapter creates wraps an
        // ItemPkChooseUserTargetBinding.
        val binding = holder.binding as ItemPkChooseUserTargetBinding
        binding.avatarIv.loadWithGrayBackground(item.avatarurl)
        binding.nicknameTv.text = item.nickname
        binding.duidLayout.setAabb(
            item, getColorRes(R.color.c_999999),
            isBold = false,
            nobleLvId = item.nobleLvId
        )

        // The gender icon is hidden when the gender has no icon resource
        val genderIcon = item.gender.genderIconRes()
        val genderIv = binding.genderIv
        if (genderIcon != 0) {
            genderIv.showPlaceholder(genderIcon)
            // Setting VISIBLE again is needed because a recycled row may still be GONE from an
            // earlier user without an icon.
            genderIv.visibility = View.VISIBLE
        } else {
            genderIv.visibility = View.GONE
        }
    }
}
