/*
 * Shows each cached keyword as a text chip with a rounded ColorRes2.c_FFF3F3F3 background. That is
 * the same colour as the search field, but its GroupDimens.dp15 corners are smaller than the
 * field's dp20.
 */
package com.pelbemex.module.group.search

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.setRadiusBackground
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.databinding.ActivityGroupSearchKeywordItemBinding

class SearchKeywordAdapter :
    BaseBindingQuickAdapter<String, ActivityGroupSearchKeywordItemBinding>() {

    override fun convert(
        holder: BaseBindingQuickAdapter.BaseBindingHolder,
        item: String
    ) {
        val binding = holder.getViewBinding<ActivityGroupSearchKeywordItemBinding>()
        binding.apply {
            keywordTextView.setRadiusBackground(ColorRes2.c_FFF3F3F3, GroupDimens.dp15)
            keywordTextView.text = item
        }
    }
}
