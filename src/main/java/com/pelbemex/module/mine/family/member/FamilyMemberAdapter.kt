/*
 * Fills one family member row per FamilyMemberInfo through BaseQuickAdapter's convert callback,
 * setting the avatar, nickname, gender icon, identity layout, setAabb id view and role badge on
 * the item_family_member_list layout.
 */
package com.pelbemex.module.mine.family.member

import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbemex.base.exts.loadImage
import com.pelbemex.base.exts.setImageResourceBoxed
import com.pelbemex.module.mine.FamilyCenterLayouts
import com.pelbemex.module.mine.MineColorRes
import com.pelbemex.module.mine.MineDrawableRes
import com.pelbemex.module.mine.databinding.ItemFamilyMemberListBinding
import com.pelbemex.service.entity.FamilyMemberInfo

class FamilyMemberAdapter(datas: ArrayList<FamilyMemberInfo>) :
    BaseQuickAdapter<FamilyMemberInfo, BaseViewHolder>(FamilyCenterLayouts.item_family_member_list, datas) {

    override fun convert(holder: BaseViewHolder, item: FamilyMemberInfo) {
        // The binding is rebuilt from the recycled item view on every convert call, so each field
        // below is reset for every item.
        val binding = ItemFamilyMemberListBinding.bind(holder.itemView)

        binding.avatarIv.loadImage(item.avatarurl)

        binding.nameTv.text = item.nickname
        binding.genderIv.setImageResourceBoxed(item.gender)
        binding.identityIL.bindGroupChatUI(item)
        binding.idAA.setAabb(
            item,
            showCopy = false,
            nobleLvId = item.nobleLvId,
            color = MineColorRes.c_999999
        )

        binding.powerIv.run {
            // Roles 0 and 1 hide the badge. Role 2 shows the admin icon, and any role above 2
            // shows the owner icon, so role 3 gets the owner icon.
            isVisible = item.role > 1
            if (item.role > 1) {
                setImageResource(
                    if (item.role == 2) MineDrawableRes.ic_family_admin else MineDrawableRes.ic_family_owner
                )
            }
        }
    }

}
