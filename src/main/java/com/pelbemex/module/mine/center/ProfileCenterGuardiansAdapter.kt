/*
 * Binds supporter entries to rows. The first three positions get ranked headwear frames, and
 * entries without an avatar or nickname show a waiting image and waiting text instead.
 */
package com.pelbemex.module.mine.center

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.loadWithGrayBackground
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.module.mine.DrawableRes
import com.pelbemex.module.mine.StringRes
import com.pelbemex.module.mine.databinding.ItemProfoleGuardiansBinding
import com.pelbemex.service.entity.base.AbsBaseSimpleUserInfo

class ProfileCenterGuardiansAdapter :
    BaseBindingQuickAdapter<AbsBaseSimpleUserInfo, ItemProfoleGuardiansBinding>() {

    override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: AbsBaseSimpleUserInfo) {
        val vb = holder.getViewBinding<ItemProfoleGuardiansBinding>()
        // Clears any drawable left from a reused holder before the position-based frame is
        // applied.
        vb.shadow.setImageDrawable(null)
        // Only the top three positions get a headwear frame
        when (holder.layoutPosition) {
            0 -> vb.shadow.showPlaceholder(DrawableRes.icon_profile_supporters_headwear_top1)
            1 -> vb.shadow.showPlaceholder(DrawableRes.icon_profile_supporters_headwear_top2)
            2 -> vb.shadow.showPlaceholder(DrawableRes.icon_profile_supporters_headwear_top3)
            else -> vb.shadow.showPlaceholder(0)
        }
        val avatarurl = item.avatarurl
        // Null and empty URLs both fall back to the bundled waiting image instead of a network
        // load.
        if (avatarurl.isNullOrEmpty()) {
            vb.avatar.setImageResource(DrawableRes.img_profile_supporters_avatar_waiting)
        } else {
            vb.avatar.loadWithGrayBackground(url = avatarurl)
        }
        val nickname = item.nickname
        // The name follows the same rule: null or empty shows the localized waiting string.
        if (nickname.isNullOrEmpty()) {
            vb.nameText.text = ContextUtils.getStringRes(StringRes.str_app_waiting)
        } else {
            vb.nameText.text = item.nickname
        }
    }
}
