/*
 * Binds gift cells whose size comes from the screen width and a scaled height of 248. The layout
 * depends on two checks: whether the adapter's gifts count as a container-top-gift list, and
 * whether this gift is isTopGiftOne. A top-one gift is half the usable width; any other gift is a
 * quarter of it and half as tall. Padding in container-top mode alternates by position. The gift
 * is then passed to giftItemLayout.attachUIData.
 */
package com.pelbemex.module.group.dialog.gift.panel

import app.adapters.setThrottledClickListener
import android.view.ViewGroup
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.module.group.databinding.LayoutGiftContainerItemBinding
import com.pelbemex.rv.adapter.PelbemexAdapter
import com.pelbemex.service.entity.GiftInfo
import com.pelbemex.service.entity.isContainerTopGift
import com.blankj.utilcode.util.ScreenUtils

class GiftContainerItemBinder(
    private val isMoment: Boolean
) : PelbemexAdapter.ItemViewBindingBinder<GiftInfo, LayoutGiftContainerItemBinding>(
    LayoutGiftContainerItemBinding::inflate
) {
    override fun onHolderCreated(holder: PelbemexAdapter.ItemViewBindingBinder.ViewHolder<LayoutGiftContainerItemBinding>, group: ViewGroup) {}

    override fun onBindViewHolder(holder: PelbemexAdapter.ItemViewBindingBinder.ViewHolder<LayoutGiftContainerItemBinding>, item: GiftInfo) {
        val vh = holder
        val data = item
        val binding = vh.binding

        binding.setGiftInfo(data)
        binding.executePendingBindings()

        binding.firstRechargeContainer.setThrottledClickListener(500L) {
        }

        // Runs on every bind and scans all adapter items, keeping only GiftInfo entries. The
        // adapter is cast to PelbemexAdapter.
        val isContainerTopGift = run {
            val myAdapter = adapter
            (myAdapter as PelbemexAdapter).items.mapNotNull { (it as? GiftInfo) }.isContainerTopGift()
        }

        var position = vh.bindingAdapterPosition
        val isTopGiftOne = data.isTopGiftOne()

        val hPMargin = scaleWidth(8)
        // vPSpacing is half of horizontal margin
        val vPSpacing = hPMargin / 2

        // Extra spacing is four vertical spacings and is halved in container-top mode. For
        // example, if hPMargin is 8, then vPSpacing is 4 and extraSpacing is 16, or 8 in that
        // mode.
        var extraSpacing = vPSpacing * 4

        // 纵向
        if (isContainerTopGift) {
            extraSpacing /= 2
            if (isTopGiftOne) {
                binding.root.setPadding(0, vPSpacing, 0, vPSpacing)
            } else {
                // After the shift, adapter position 1 becomes 2 and gets top padding, while
                // position 2 becomes 3 and gets none.
                position += 1 // 下标修正
                if (position % 2 == 0) {
                    binding.root.setPadding(0, vPSpacing, 0, 0)
                } else {
                    binding.root.setPadding(0, 0, 0, 0)
                }
            }
        } else {
            binding.root.setPadding(0, vPSpacing, 0, vPSpacing)
        }

        // Example: screen width 1080 and hPMargin 8 give (1080 - 16) / 2 = 532 for a top-one gift,
        // and 266 for any other gift.
        var itemWidth = (ScreenUtils.getScreenWidth() - hPMargin * 2) / 2
        if (!isTopGiftOne) {
            itemWidth /= 2
        }

        // Example: if scaleWidth(248) is 248 and extraSpacing is 8, a top-one gift is 240 tall and
        // any other gift is 120.
        var itemHeight = scaleWidth(248) - extraSpacing
        if (!isTopGiftOne) {
            itemHeight /= 2
        }

        binding.itemLayout.apply {
            // The size is applied only when the layout already has params.
            if (layoutParams != null) {
                layoutParams = layoutParams.apply {
                    if (itemWidth != -1) width = itemWidth
                    if (itemHeight != -1) height = itemHeight
                }
            }
            binding.giftItemLayout.attachUIData(data, isMoment = isMoment)
        }
    }
}
