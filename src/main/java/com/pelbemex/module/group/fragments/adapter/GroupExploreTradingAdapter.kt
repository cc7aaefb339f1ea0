/*
 * Binds explore-trading rows from a list of Group items without reading any Group field. Each bind
 * only queues a relayout of the row's container.
 */
package com.pelbemex.module.group.fragments.adapter

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter.BaseBindingHolder
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.FragmentGroupExploreTradingItemBinding
import com.pelbemex.service.entity.Group

class GroupExploreTradingAdapter : BaseBindingQuickAdapter<Group, FragmentGroupExploreTradingItemBinding>(R.layout.fragment_group_explore_trading_item) {
    override fun convert(holder: BaseBindingHolder, item: Group) {
        holder.getViewBinding<FragmentGroupExploreTradingItemBinding>().apply {
            // post runs requestLayout on a later main-thread message, so the container is measured
            // again after the current bind and layout finish.
            container.post {
                container.requestLayout()
            }
        }
    }
}
