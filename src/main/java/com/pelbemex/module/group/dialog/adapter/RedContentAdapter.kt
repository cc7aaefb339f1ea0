/*
 * Binds red packet configuration options into list items built from one fixed layout. Each view is
 * looked up by id and skipped when it is absent. The owner sets backgroundUrl and
 * useDefaultBackground before binding to choose the tile image. Each bind also shows the amount's
 * icon and its gold count with a small coin before the text. It raises the card of any item whose
 * localSelect flag is set.
 */
package com.pelbemex.module.group.dialog.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbemex.base.DimenRes2
import com.pelbemex.base.exts.formatNumber
import com.pelbemex.base.exts.getDimenPixelSize
import com.pelbemex.base.exts.getDrawableSafe
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.base.exts.loadWithHolders
import com.pelbemex.base.exts.loadWithOptions
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.LayoutIds
import com.pelbemex.service.entity.RedPacketConfigItemBean

class RedContentAdapter(
    list: MutableList<RedPacketConfigItemBean>
) : BaseQuickAdapter<RedPacketConfigItemBean, BaseViewHolder>(
    LayoutIds.create_red_packet_content_list_item_layout, list
) {
    /**
     * Remote tile image, used only when useDefaultBackground is false and the value is not blank.
     */
    var backgroundUrl: String? = null
    var useDefaultBackground: Boolean = true

    override fun convert(holder: BaseViewHolder, item: RedPacketConfigItemBean) {
        // 背景
        holder.getViewOrNull<ImageView>(GroupViewIds.red_item_img_bg)?.apply {
            // The default image is set first, so a reused view shows it when no remote image
            // applies; it also serves as the placeholder while the url loads.
            setImageResource(GroupDrawables.img_room_lucky_bag_lucky_bag_n)
            if (!useDefaultBackground) {
                val url = backgroundUrl
                if (!url.isNullOrBlank()) {
                    loadWithHolders(
                        url = url,
                        holder = GroupDrawables.img_room_lucky_bag_lucky_bag_n,
                        radius = DimenRes2.dp10)
                }
            }
        }
        // 图标
        holder.getViewOrNull<ImageView>(GroupViewIds.red_item_coin_img)?.let {
            // A missing amountItem or icon gives an empty url.
            it.loadWithOptions(item.amountItem?.icon.orEmpty())
        }
        // 金额描述
        holder.getViewOrNull<TextView>(GroupViewIds.red_item_coin_num_tv)?.apply {
            // The text becomes null when amountItem or gold is null.
            text = item.amountItem?.gold?.formatNumber()
            val context = context
            val drawable = context.getDrawableSafe(GroupDrawables.ic_coin_14_14)
            // setCompoundDrawables draws with the drawable's own bounds, so the bounds are fixed
            // here to a square of scaleWidth(12) pixels. When the drawable is null, no coin is
            // shown.
            val size = scaleWidth(12)
            if (drawable != null) {
                drawable.setBounds(0, 0, size, size)
            }
            // The coin goes on the side where the text starts: right in RTL layouts, left
            // otherwise.
            if (isRtlLayout()) {
                setCompoundDrawables(null, null, drawable, null)
            } else {
                setCompoundDrawables(drawable, null, null, null)
            }
        }
        // 选中状态
        holder.getViewOrNull<CardView>(GroupViewIds.red_item_img_card)?.apply {
            val isSelected = item.localSelect
            // Selected cards get the dp0 top margin and dp10 elevation, while unselected ones get
            // the dp12 margin and dp2 elevation, so a selected card sits higher and casts a deeper
            // shadow. The margin changes only when the card's layout params are
            // ConstraintLayout.LayoutParams.
            if (isSelected) {
                val params = layoutParams
                (params as? ConstraintLayout.LayoutParams)?.apply {
                    this.topMargin = GroupDimens.dp0.getDimenPixelSize()
                }
                cardElevation = GroupDimens.dp10.getDimenPixelSize().toFloat()
            } else {
                val params = layoutParams
                (params as? ConstraintLayout.LayoutParams)?.apply {
                    this.topMargin = GroupDimens.dp12.getDimenPixelSize()
                }
                cardElevation = GroupDimens.dp2.getDimenPixelSize().toFloat()
            }
        }
    }
}
