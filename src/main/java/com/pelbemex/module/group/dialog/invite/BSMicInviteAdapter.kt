/*
 * Binds one row of the mic-invite user list from an InviteUserEntity: rounded avatar, nickname
 * with noble level, gender icon, country flag, noble badge, wealth and charm levels, and a
 * gradient invite button. The adapter only draws rows. Taps on the invite button and avatar are
 * passed on as child clicks to whatever listener the owning dialog sets.
 */
package com.pelbemex.module.group.dialog.invite

import android.view.View
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.setGradientBackgroundWithDefaults
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.databinding.BsMicInviteUserItemBinding
import com.pelbemex.service.entity.InviteUserEntity

class BSMicInviteAdapter : BaseBindingQuickAdapter<InviteUserEntity, BsMicInviteUserItemBinding>() {

    init {
        // Taps on these two views go to the adapter's item-child click listener instead of acting
        // as plain row clicks.
        addChildClickViewIds(GroupViewIds.bsGroupInviteBt, GroupViewIds.bsGroupInviteUserIv)
    }


    override fun convert(holder: BaseBindingHolder, item: InviteUserEntity) {
        val binding = holder.getViewBinding<BsMicInviteUserItemBinding>()
        val color = ColorRes2.c_transparent
        ImageLoadUtils.loadRounded(
            binding.userIv,
            item.avatarUrl,
            GroupDrawables.icon_place_holder,
            color
        )
        // Caps the nickname width at 140 passed through scaleWidth, so the width follows the
        // screen scale rather than being fixed pixels.
        val maxWidth = 140.scaleWidth()
        binding.nicknameTv.maxWidth = maxWidth

        binding.nicknameTv.bind(item.nickname,
            item.nobleLv,
            textColor = ColorRes2.black)

        // Set gender icon
        val genderIconRes = UserUtils.genderIconRes(item.gender)
        // genderIconRes returns 0 when there is no icon to show. GONE then hides the view and
        // frees its space, and setImageResource is skipped for 0.
        val genderVisibility = if (genderIconRes != 0) View.VISIBLE else View.GONE
        binding.genderIv.apply {
            // Visibility is written on every bind because rows are recycled. Without this, a row
            // that once showed a gender icon would keep it for a user with none.
            if (genderVisibility == View.VISIBLE) {
                setImageResource(genderIconRes)
            }
            visibility = genderVisibility
        }


        ImageLoadUtils.loadCountryIconSized(binding.countryIv, item.countryIcon, GroupDimens.dp3)

        binding.nobleLayout.bindUI(
            nobleIdLv = item.nobleLv,
            nobleIcon = item.nobleUrl
        )

        binding.identifyLayout.bindUI(
            wealthLv = item.wealthLv,
            charmLv = item.charmLv
        )


        // Two-colour gradient for the invite button, with a corner radius read from
        // GroupDimens.dp16.
        val shapeColors = intArrayOf( ColorRes2.c_FFF2D078, ColorRes2.c_FFCD9B1C)
        binding.inviteButton.setGradientBackgroundWithDefaults(shapeColors, radiusRes = GroupDimens.dp16)

    }
}
