/*
 * Binds each Group into the recommend-item layout and runs that row's name marquee only while the
 * row is attached to the window, so rows that scroll off stop animating.
 */
package com.pelbemex.module.group.fragments.mine

import app.listener.bindRecommendItemNew
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.widget.SimpleMarqueeView
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.FragmentGroupRecommendItemNewBinding
import com.pelbemex.service.entity.Group

class GroupMineItemAdapter : BaseBindingQuickAdapter<Group, FragmentGroupRecommendItemNewBinding>(R.layout.fragment_group_recommend_item_new) {

    /**
     * The adapter position is passed along with the item so the shared binder can vary the row by
     * its place in the list.
     */
    override fun convert(holder: BaseBindingHolder, item: Group) {
        (holder.binding as FragmentGroupRecommendItemNewBinding).bindRecommendItemNew(holder.layoutPosition, item)
    }

    override fun onViewAttachedToWindow(holder: BaseBindingHolder) {
        super.onViewAttachedToWindow(holder)
        LogHelper.printToConsole("GroupMineItemAdapter-onViewAttachedToWindow")
        holder.getViewOrNull<SimpleMarqueeView>(R.id.fg_group_recommend_item_name_tv)?.show()
    }

    override fun onViewDetachedFromWindow(holder: BaseBindingHolder) {
        super.onViewDetachedFromWindow(holder)
        LogHelper.printToConsole("GroupMineItemAdapter-onViewDetachedFromWindow")
        // Pairs with the show() in onViewAttachedToWindow, so a recycled row restarts its marquee
        // when it is attached again.
        holder.getViewOrNull<SimpleMarqueeView>(R.id.fg_group_recommend_item_name_tv)?.stopAnim()
    }
}
