/*
 * Binds each group to a recommend-list item by passing the holder's position, the group and two
 * false flags to bindRecommendItem; GroupAreaFilterActivity supplies the data.
 */
package com.pelbemex.module.group.area

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.FragmentGroupRecommendItemBinding
import com.pelbemex.service.entity.Group
import app.listener.bindRecommendItem

class GroupAreaFilterAdapter :
    BaseBindingQuickAdapter<Group, FragmentGroupRecommendItemBinding>(R.layout.fragment_group_recommend_item) {

    override fun convert(holder: BaseBindingHolder, item: Group) {
        holder.getViewBinding<FragmentGroupRecommendItemBinding>().bindRecommendItem(
            holder.layoutPosition, item, false, false,
        )
    }

}
