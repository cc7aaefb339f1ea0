/*
 * Binds LocalTimeItem rows for a time-choice list. The rows share one grey gradient background,
 * with rounded top corners on the first row and rounded bottom corners on the last. Each row shows
 * its minutes in a localized message and a check mark only when the item is selected.
 */
package com.pelbemex.cache.widget

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setGradientBackground
import com.pelbemex.base.exts.setVisible
import com.pelbemex.cache.CacheResIds
import com.pelbemex.module.mine.ColorRes2
import com.pelbemex.cache.DimenRes
import com.pelbemex.cache.LayoutIds
import com.pelbemex.cache.StringRes

class TimeChooseAdapter(data: MutableList<LocalTimeItem>) :
    BaseQuickAdapter<LocalTimeItem, BaseViewHolder>(
        LayoutIds.hide_broadcast_list_item_layout,
        data
    ) {

    /**
     * With three items, position 0 gets dp12 top corners, position 2 gets dp12 bottom corners and
     * position 1 gets none; a single item gets all four.
     */
    override fun convert(holder: BaseViewHolder, item: LocalTimeItem) {
        // 设置背景
        holder.getViewOrNull<View>(CacheResIds.rl_item_root)?.setGradientBackground(
            backLeftTop = if (holder.layoutPosition == 0) DimenRes.dp12 else DimenRes.dp0,
            backRightTop = if (holder.layoutPosition == 0) DimenRes.dp12 else DimenRes.dp0,
            backLeftBottom = if (holder.layoutPosition == data.size - 1) DimenRes.dp12 else DimenRes.dp0,
            backRightBottom = if (holder.layoutPosition == data.size - 1) DimenRes.dp12 else DimenRes.dp0,
            224,
            colors = intArrayOf(ColorRes2.c_FFF7F7F7, ColorRes2.c_FFF7F7F7)
        )
        holder.getViewOrNull<TextView>(CacheResIds.tv_time_content)
            ?.apply {
                // timeMinutes is passed as a string, so 30 fills the placeholder as "30".
                text = String.format(
                    getStringRes(StringRes.str_time_hide_msg),
                    item.timeMinutes.toString()
                )
            }
        holder.getViewOrNull<ImageView>(CacheResIds.tv_select_ok)
            ?.apply {
                // Only this row's mark changes; rebinding the other rows is left to the caller.
                if (item.selected) setVisible() else setGone()
            }
    }
}
