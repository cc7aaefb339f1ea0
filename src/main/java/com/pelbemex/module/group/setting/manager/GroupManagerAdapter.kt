/*
 * Binds the rows of the admin list: avatar, nickname, a second text line, and a remove button that
 * appears only when the adapter was built with showRemoveAction. The flag is fixed at
 * construction, so every row shows or hides the button alike.
 */
package com.pelbemex.module.group.setting.manager

import android.view.View
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.setRadiusBackground
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.databinding.ActivityGroupManagerItemBinding
import com.pelbemex.service.entity.base.BaseUserInfo

class GroupManagerAdapter(
    val showRemoveAction: Boolean
) : BaseBindingQuickAdapter<BaseUserInfo, ActivityGroupManagerItemBinding>() {

    init {
        // Registers the remove button for child-click callbacks; when the flag is off the button
        // is gone, so no taps reach it.
        addChildClickViewIds(GroupViewIds.acgroup_manager_item_remove_ib)
    }

    override fun convert(
        holder: BaseBindingQuickAdapter.BaseBindingHolder,
        item: BaseUserInfo
    ) {
        val binding = holder.getViewBinding<ActivityGroupManagerItemBinding>()
        ImageLoadUtils.loadWithGrayBackground(binding.acgroupManagerItemAvatarIv, item.avatarurl)
        binding.acgroupManagerItemNicknameTv.text = item.nickname
        binding.acgroupManagerItemDuidTv.setAabb(item, nobleLvId = item.nobleLvId, nobleColor = ColorRes2.c_999999)

        binding.acgroupManagerItemRemoveIb.apply {
            visibility = if (showRemoveAction) View.VISIBLE else View.GONE
            // Styling is applied only when the button is visible. Because the flag never changes,
            // recycled rows never need that style reset.
            if (showRemoveAction) {
                setRadiusBackground(ColorRes2.c_fff2f2f2, GroupDimens.dp15)
                text = ContextUtils.getStringRes(GroupStrings.str_app_black_remove)
                setTextColor(ContextUtils.getColorRes(ColorRes2.c_FFA47D1C))
            }
        }
    }
}
