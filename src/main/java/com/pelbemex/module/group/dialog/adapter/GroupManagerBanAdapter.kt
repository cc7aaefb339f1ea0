/*
 * Shows each ban option as a text label and an icon. The label comes from a string resource id,
 * and the icon is chosen from banType.
 */
package com.pelbemex.module.group.dialog.adapter

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.databinding.DialogGroupBaneLayoutItemBinding
import com.pelbemex.service.entity.BanItem

/**
 * @ClassName GroupManagerBanAdapter
 * @Description 封禁设置
 */
class GroupManagerBanAdapter :
    BaseBindingQuickAdapter<BanItem, DialogGroupBaneLayoutItemBinding>() {

    override fun convert(helper: BaseBindingHolder, item: BanItem) {
        helper.getViewBinding<DialogGroupBaneLayoutItemBinding>().let { binding ->
            val stringRes = ContextUtils.getStringRes(item.banTextId)
            // 设置文本内容
            binding!!.banItemText.text = stringRes

            // 根据 banType 设置图片资源
            val imageRes = if (item.banType == 0) {
                // Only banType 0 gets the selected drawable.
                GroupDrawables.ic_bomb_game_join_select
            } else {
                // Any other value, for example 1 or -1, gets the normal drawable.
                GroupDrawables.ic_bomb_game_join_normal
            }
            // A local drawable resource is shown through the placeholder path, so no image URL is
            // loaded.
            ImageLoadUtils.showPlaceholder(
                imageView = binding!!.banItemImg,
                placeholder = imageRes
            )
        }
    }
}
