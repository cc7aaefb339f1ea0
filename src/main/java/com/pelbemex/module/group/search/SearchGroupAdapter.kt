/*
 * Binds each group found by the search into the shared recommend-item layout through
 * bindRecommendItem, passing the holder's layout position and two true flags.
 */
package com.pelbemex.module.group.search

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.module.group.databinding.FragmentGroupRecommendItemBinding
import com.pelbemex.service.entity.Group
import app.listener.bindRecommendItem

class SearchGroupAdapter :
    BaseBindingQuickAdapter<Group, FragmentGroupRecommendItemBinding>() {

    override fun convert(
        holder: BaseBindingQuickAdapter.BaseBindingHolder,
        item: Group
    ) {
        val binding = holder.getViewBinding<FragmentGroupRecommendItemBinding>()
        binding.bindRecommendItem(holder.layoutPosition, item, true, true)
    }
}
