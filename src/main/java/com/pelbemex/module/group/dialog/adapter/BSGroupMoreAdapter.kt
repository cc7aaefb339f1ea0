/*
 * Fills a bottom-sheet grid of action cells from BottomSheetGridItem values, fixing each cell's
 * height, icon size and label gap before showing its icon and text. The secondary constructor
 * wires taps to a callback, and submitItems replaces the whole list through setList. One item
 * type, tag1 26, is drawn from the current RTC state instead of from the item's own fields.
 */
package com.pelbemex.module.group.dialog.adapter

import com.pelbemex.module.group.utils.RtcBridge
import android.content.Context
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.module.group.BottomSheetGridItem
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.databinding.BsGroupMoreLayoutItemBinding

class BSGroupMoreAdapter() : BaseBindingQuickAdapter<BottomSheetGridItem, BsGroupMoreLayoutItemBinding>() {
    /**
     * Computed once per adapter instance and shared by all cells.
     */
    private val iconSize = 44.scaleWidth()
    private val textTopMargin = 2.scaleWidth()

    /**
     * A tap on a cell hands the tapped item to onItemClick.
     */
    constructor(context: Context, onItemClick: (BottomSheetGridItem) -> Unit) : this() {
        // getItem(position) reads this adapter's current list, so after submitItems a tap returns
        // an item from the new list.
        setOnItemClickListener { _, _, position -> onItemClick(getItem(position)) }
    }

    /**
     * Replaces rather than appends: the earlier items are dropped, and the grid redraws from the
     * new list.
     */
    fun submitItems(items: List<BottomSheetGridItem>) = setList(items)

    override fun convert(
        holder: BaseBindingHolder,
        item: BottomSheetGridItem
    ) {
        val binding = holder.getViewBinding<BsGroupMoreLayoutItemBinding>()
        // -1 keeps the current size
        val itemHeight = 90.scaleWidth()
        // The height is set only when the cell root is a direct RecyclerView child; otherwise its
        // params stay as inflated.
        if (binding.bsGroupMoreItemLl.layoutParams is RecyclerView.LayoutParams) {
            val params = binding.bsGroupMoreItemLl.layoutParams as RecyclerView.LayoutParams
            if (itemHeight != -1) {
                params.height = itemHeight
            }
            binding.bsGroupMoreItemLl.layoutParams = params
        }
        // The top margin is applied only to LinearLayout params; any other params type leaves the
        // label where it was inflated.
        if (binding.bsGroupMoreItemTextTv.layoutParams is LinearLayout.LayoutParams) {
            val params = binding.bsGroupMoreItemTextTv.layoutParams as LinearLayout.LayoutParams
            params.topMargin = textTopMargin
            binding.bsGroupMoreItemTextTv.layoutParams = params
        }
        if (binding.bsGroupMoreItemIconIv.layoutParams is LinearLayout.LayoutParams) {
            val params = binding.bsGroupMoreItemIconIv.layoutParams as LinearLayout.LayoutParams
            if (iconSize != -1) {
                params.width = iconSize
                params.height = iconSize
            }
            binding.bsGroupMoreItemIconIv.layoutParams = params
        }

        // Type 26 ignores item.icon and item.text. Its icon follows
        // RtcBridge.isRtcEnabled() at bind time only, so the cell must be rebound to show a
        // change.
        if (item.tag1 == 26) {
            ImageLoadUtils.showPlaceholder(binding.bsGroupMoreItemIconIv, if(RtcBridge.isRtcEnabled()) {
                GroupDrawables.ic_group_remote_sound
            } else {
                GroupDrawables.ic_group_remote_sound_mute
            })

            binding.bsGroupMoreItemTextTv.text = ContextUtils.getStringRes(GroupStrings.str_app_group_mute)
        } else {
            // Every other type shows exactly what the item carries, so a changed icon or text
            // appears only after the list is resubmitted or the cell is rebound.
            ImageLoadUtils.showPlaceholder(binding.bsGroupMoreItemIconIv, item.icon)
            binding.bsGroupMoreItemTextTv.text = item.text
        }
    }

}
