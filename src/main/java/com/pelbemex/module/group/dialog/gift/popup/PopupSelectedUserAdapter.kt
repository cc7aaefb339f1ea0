/*
 * Binds each mic user row of the recipient popup and styles it by the user's isSelect flag. A
 * selected user gets white nickname text and the selected mark over the avatar. An unselected user
 * gets dimmed text and, if the role has an icon, a role badge.
 */
package com.pelbemex.module.group.dialog.gift.popup

import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.base.exts.loadWithGrayBackground
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.databinding.PopupGiftSelectedUserItemBinding
import com.pelbemex.service.entity.GiftMicUser
import app.listener.getRoleIconRes

class PopupSelectedUserAdapter :
    BaseBindingQuickAdapter<GiftMicUser, PopupGiftSelectedUserItemBinding>() {
    override fun convert(helper: BaseBindingHolder, user: GiftMicUser) {
        val binding = helper.getViewBinding<PopupGiftSelectedUserItemBinding>()
        binding.avatar.loadWithGrayBackground(user.avatarurl)
        binding.nickname.apply {
            text = user.nickname
            setTextColor(
                ContextUtils.getColorRes(
                    if (user.isSelect) ColorRes2.c_FFFFFFFF else ColorRes2.c_n60FFFFFF
                )
            )
        }
        // Both branches set visibility, so a recycled row never keeps the previous user's mark.
        binding.avatarBorder.apply {
            if (user.isSelect) {
                showPlaceholder(GroupDrawables.ic_gift_user_selected_mark)
                isVisible = true
            } else {
                isGone = true
            }
        }
        val roleIcon = getRoleIconRes(user.role)
        // A role icon id of 0 or less means there is no icon. Selected users never show the badge,
        // so the badge and the selected mark are never visible together.
        if (!user.isSelect && roleIcon > 0) {
            binding.role.showPlaceholder(roleIcon)
            binding.role.isVisible = true
        } else {
            binding.role.isGone = true
        }
    }
}
