/*
 * Binds one invitable user per row: avatar, nickname with noble styling, gender icon, an ID line
 * and a share button. Taps on the share button are reported as child clicks.
 */
package com.pelbemex.module.group.dialog.adapter

import android.view.View
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.utils.ImageLoader
import com.pelbemex.module.group.GroupColors
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.databinding.BottomSheetGroupInviteItemBinding
import com.pelbemex.service.entity.GroupInviteInfo

internal class GroupInviteAdapter : BaseBindingQuickAdapter<GroupInviteInfo, BottomSheetGroupInviteItemBinding>() {
    init {
        // Registering the share button id makes the base adapter send its taps to the child click
        // listener instead of the row click listener.
        addChildClickViewIds(GroupViewIds.bs_group_invite_item_share_ib)
    }

    override fun convert(holder: BaseBindingHolder, item: GroupInviteInfo) {
        holder.getViewBinding<BottomSheetGroupInviteItemBinding>().let { binding ->
            val context = context

            // Inside with(item), nobleLvId, gender and this all refer to the invite entry.
            with(item) {
                ImageLoader.load(context, item.avatarurl, binding!!.avatarIv)
                binding!!.nicknameTv.text = item.nickname
                // Both the nickname and the ID line below use UserUtils.isHighNoble on the same
                // item.
                binding!!.nicknameTv.setEnable(UserUtils.isHighNoble(this), nobleLvId, GroupColors.black)
                val genderRes = UserUtils.genderIconRes(gender)
                binding!!.genderIv.run {
                    // genderIconRes returns 0 when there is no icon, and the view is then GONE so
                    // it takes no space.
                    if (genderRes != 0) {
                        setImageResource(genderRes)
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }
                // The same gray color is passed for both normal and noble users.
                binding!!.duidTv.setAabb(
                    this,
                    ContextUtils.getColorRes(GroupColors.c_999999),
                    isHighNoble = UserUtils.isHighNoble(this),
                    nobleLvId = nobleLvId,
                    nobleColor = GroupColors.c_999999
                )
                binding!!.shareIb.setImageResource(GroupDrawables.ic_group_invite_share)
            }
        }
    }
}
