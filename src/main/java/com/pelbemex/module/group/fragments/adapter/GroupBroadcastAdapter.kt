/*
 * Binds Broadcast items into rows with a scrolling marquee for the content, an avatar and a
 * rounded translucent background. The marquee starts when a row attaches to the window and stops
 * when it detaches, so rows animate only while they are attached. startVisibleMarquees lets a
 * caller start the rows that are already on screen without waiting for attach events.
 */
package com.pelbemex.module.group.fragments.adapter

import androidx.recyclerview.widget.LinearLayoutManager

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.setRadiusBackground
import com.pelbemex.base.widget.SimpleMarqueeView
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.databinding.ItemGroupBroadcastLayoutBinding
import com.pelbemex.service.entity.Broadcast

class GroupBroadcastAdapter : BaseBindingQuickAdapter<Broadcast, ItemGroupBroadcastLayoutBinding>() {

    /**
     * 启动可见子项的跑马灯
     */
    fun startVisibleMarquees() {

        // 获取RecyclerView的布局管理器
        val firstVisibleItemPosition = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
        // Both positions are null when the layout manager is not a LinearLayoutManager, and then
        // nothing is started.
        val lastVisibleItemPosition = (recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()


        // 遍历所有可见的子项
        if (firstVisibleItemPosition != null && lastVisibleItemPosition != null) {
            for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                val view = recyclerView.layoutManager?.findViewByPosition(i)
                // The safe calls skip any position that has no laid-out view or no marquee child.
                view?.findViewById<SimpleMarqueeView>(GroupViewIds.itemGroupBroadcastNameTv)?.show()
            }
        }
    }


    override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: Broadcast) {
        val binding = holder.binding as ItemGroupBroadcastLayoutBinding
        binding.nameMarqueeView.apply {
            // A null content becomes an empty string, so a recycled row never keeps the previous
            // item's text.
            setText(item.content ?: "")
        }
        ImageLoadUtils.loadWithGrayBackground(binding.headIv, item.avatarurl)
        binding.backgroundLayout.setRadiusBackground(ColorRes2.c_n50FFFFFF, GroupDimens.dp12)
    }

    override fun onViewAttachedToWindow(holder: BaseBindingQuickAdapter.BaseBindingHolder) {
        super.onViewAttachedToWindow(holder)
        // Starting on attach covers rows that scroll back into view after they were detached.
        holder.getViewOrNull<SimpleMarqueeView>(GroupViewIds.itemGroupBroadcastNameTv)?.show()
    }


    override fun onViewDetachedFromWindow(holder: BaseBindingQuickAdapter.BaseBindingHolder) {
        super.onViewDetachedFromWindow(holder)
        // Stopping on detach keeps rows that have left the window from animating while they wait
        // to be recycled.
        holder.getViewOrNull<SimpleMarqueeView>(GroupViewIds.itemGroupBroadcastNameTv)?.stopAnim()
    }
}
