/*
 * Feeds a list of image strings to a recycler adapter, and each row loads its string as an image
 * into its root view. When auto-scroll is on, the adapter reports Int.MAX_VALUE items and maps
 * every position back onto the data with modulo, so the list repeats without end.
 */
package com.pelbemex.module.group.widget.group.adapter

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.loadImage
import com.pelbemex.module.group.databinding.ItemRoomTopMedalLayoutBinding

class RoomMedalRvAdapter(needAutoScroll: Boolean) :
    BaseBindingQuickAdapter<String, ItemRoomTopMedalLayoutBinding>() {

    private var needAutoScroll = false

    init {
        this.needAutoScroll = needAutoScroll
    }

    override fun getItem(position: Int): String {
        if (data.isEmpty()) return ""
        // With 3 items, position 7 maps to index 1. An empty list returns an empty string, so the
        // modulo never divides by zero.
        val modPosition = position % data.size
        return if (modPosition < 0 || modPosition >= data.size) {
            data[0]
        } else {
            data[modPosition]
        }
    }

    override fun getItemCount(): Int {
        return if (!needAutoScroll) super.getItemCount() else Int.MAX_VALUE
    }

    override fun getItemViewType(position: Int): Int {
        // coerceAtLeast(1) keeps the divisor above zero when there is no data and no header.
        val modPosition =
            position % ((data.size + (if (hasHeaderLayout()) 1 else 0)).coerceAtLeast(1))
        return super.getItemViewType(modPosition)
    }

    override fun convert(holder: BaseBindingHolder, item: String) {
        val binding = holder.binding as ItemRoomTopMedalLayoutBinding
        binding.rootView.loadImage(item)
    }

}
