/*
 * Binds one page of the gift panel, where each page is a GiftCategory whose show-item list fills
 * an inner grid RecyclerView. Each bind toggles the empty view and sets side margins. It then
 * reuses or creates the layout manager and picks orientation, span count and span lookup by
 * category kind. Last, it reuses or creates an adapter with banner and gift binders and submits a
 * copy of the list. The inner list's scroll state is saved before this work and restored after the
 * submit, so a recycled page keeps its position.
 */
package com.pelbemex.module.group.dialog.gift.panel

import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.adapters.disableItemAnimator
import app.adapters.setVisible

import com.pelbemex.base.widget.recyclerview.manager.FixedGridLayoutManager
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.databinding.LayoutGiftPageBinding
import com.pelbemex.rv.adapter.PelbemexAdapter
import com.pelbemex.rv.adapter.submitListWithDiff
import com.pelbemex.service.entity.ActivityBannerItem
import com.pelbemex.service.entity.GiftCategory
import com.pelbemex.service.entity.GiftInfo
import com.pelbemex.service.entity.isActivity
import com.pelbemex.service.entity.isBag
import com.blankj.utilcode.util.ScreenUtils

/**
 * 礼物面板的分页 Binder，采用 [PelbemexAdapter.ItemViewBindingBinder] 实现
 * 注意：此时的item type 是 GiftCategory 而非 GiftInfo
 * 每页按分类配置内部 recyclerView 的 layoutManager、spanSizeLookup、adapter（仅创建一次）并提交子item数据
 */
class GiftPageBinder(val isMoment: Boolean) :
    PelbemexAdapter.ItemViewBindingBinder<GiftCategory, LayoutGiftPageBinding>(LayoutGiftPageBinding::inflate) {

    /**
     * One instance serves every ordinary page bound by this binder; it gives each item one span,
     * so with 4 spans a row shows 4 gifts.
     */
    private val spanSizeLookup = GridLayoutManager.DefaultSpanSizeLookup()

    override fun onBindViewHolder(holder: ViewHolder<LayoutGiftPageBinding>, item: GiftCategory) {
        val category = item
        val isEmpty = category.getShowItemList().isEmpty()
        val recyclerView = holder.binding.recyclerView
        recyclerView.disableItemAnimator()
        holder.binding.emptyLayout.apply {
            val resId = if (category.categoryType.isBag()) {
                // 背包页Empty文案固定
                GroupStrings.str_app_gift_bag_empty
            } else {
                GroupStrings.str_app_no_data
            }
            setEmptyText(resId)
        }.setVisible(isEmpty)
        recyclerView.setVisible(!isEmpty)
        // 保存现有滚动状态，提交数据后再恢复
        val parcelable = recyclerView.layoutManager?.onSaveInstanceState()
        (recyclerView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // The margin is 32/1500 of the screen width, truncated: a 1080 px wide screen gives 23
            // px on each side. Reassigning layoutParams makes the change take effect.
            val padding = (ScreenUtils.getScreenWidth() * (32f / 1500)).toInt()
            marginStart = padding
            marginEnd = padding
            recyclerView.layoutParams = this
        }
        val layoutManager = recyclerView.layoutManager as? FixedGridLayoutManager
            ?: FixedGridLayoutManager(
                recyclerView.context,
                4
            ).apply { recyclerView.layoutManager = this }

        var spanCount = 4
        val lookup = when {
            // 顶部置顶礼物 占据2列，可水平滚动
            category.isContainerTopGift() -> {
                spanCount = 2
                object : GridLayoutManager.SpanSizeLookup() {
                    /**
                     * Reads the captured spanCount, which is 2 in this branch, so each item fills
                     * both rows of the horizontal grid and the items form one scrolling line.
                     */
                    override fun getSpanSize(position: Int): Int = spanCount
                }
            }
            // 活动礼物：横幅占满一行，其余礼物各占一列
            category.categoryType.isActivity() -> object : GridLayoutManager.SpanSizeLookup() {
                // Looks the position up in the current show-item list. A banner takes spanCount,
                // which is still 4 here, and any other or out-of-range position takes 1.
                override fun getSpanSize(position: Int): Int =
                    if (category.getShowItemList().getOrNull(position) is ActivityBannerItem) spanCount else 1
            }
            // 其他普通礼物 占据4列，可垂直滚动
            else -> spanSizeLookup
        }
        layoutManager.orientation =
            if (category.isContainerTopGift()) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL
        layoutManager.spanCount = spanCount
        layoutManager.spanSizeLookup = lookup

        val adapter = recyclerView.adapter as? PelbemexAdapter ?: PelbemexAdapter().apply {
            register(ActivityBannerItem::class.java, GiftBannerBinder(isMoment))
            register(GiftInfo::class.java, GiftContainerItemBinder(isMoment))
        }
        recyclerView.adapter = adapter

        // toMutableList hands the adapter a new list instance rather than the category's own list.
        val diffList: List<Any> = item.getShowItemList().toMutableList()
        adapter.submitListWithDiff(diffList)
        parcelable?.let {
            // runCatching swallows any restore error, which leaves the list wherever the submit
            // put it.
            runCatching {
                recyclerView.layoutManager?.onRestoreInstanceState(parcelable)
            }
        }
    }
}
