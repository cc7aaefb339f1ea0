/*
 * Shows each large group medal as an image loaded from the item's URL string.
 */
package com.pelbemex.module.group.dialog.adapter

import android.widget.ImageView
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.databinding.ItemGroupInfoLargeMedalBinding

/**
 * 群组详情的大勋章适配器
 */
internal class GroupInfoLargeMedalAdapter : BaseBindingQuickAdapter<String, ItemGroupInfoLargeMedalBinding>() {
    override fun convert(holder: BaseBindingHolder, item: String) {
        // If the layout has no image view with this id, the row is left blank and nothing fails.
        holder.getViewOrNull<ImageView>(GroupViewIds.itemGroupInfoLargeMedalIv)?.let {
            ImageLoadUtils.loadWithOptions(view = it, url = item)
        }
    }
}
