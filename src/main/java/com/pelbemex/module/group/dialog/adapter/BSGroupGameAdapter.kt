/*
 * Binds one game entry into a grid cell: it sizes the cell root, the icon and the label gap, loads
 * the square image, and shows a hot tag only for hot games. Icon size and label gap are computed
 * once per adapter, while the cell height is computed on each bind. Each size is written back
 * through the view's existing layout params, and only when those params belong to the expected
 * parent type. BSGroupGamePageAdapter creates one of these per page and feeds it that page's
 * games.
 */
package com.pelbemex.module.group.dialog.adapter

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.databinding.BsGroupGameLayoutItemBinding
import com.pelbemex.service.entity.AppGameFruitNew

class BSGroupGameAdapter : BaseBindingQuickAdapter<AppGameFruitNew, BsGroupGameLayoutItemBinding>() {

    /**
     * Computed once when the adapter is built, so every cell of this adapter gets the same icon
     * size and text gap.
     */
    private val iconSize = 44.scaleWidth()
    private val textTopMargin = 4.scaleWidth()

    override fun convert(
        holder: BaseBindingHolder,
        item: AppGameFruitNew
    ) {
        val binding = holder.getViewBinding<BsGroupGameLayoutItemBinding>()
        // -1 keeps the current size
        val itemHeight = 84.scaleWidth()
        // The height changes only when the root is laid out directly by a RecyclerView; any other
        // params type leaves it as inflated. Reassigning the params makes the view lay out again.
        if (binding.bsGroupMoreRv.layoutParams is RecyclerView.LayoutParams) {
            val params = binding.bsGroupMoreRv.layoutParams as RecyclerView.LayoutParams
            if (itemHeight != -1) {
                params.height = itemHeight
            }
            binding.bsGroupMoreRv.layoutParams = params
        }
        if (binding.bsGroupMoreItemIconIv.layoutParams is LinearLayout.LayoutParams) {
            val params = binding.bsGroupMoreItemIconIv.layoutParams as LinearLayout.LayoutParams
            if (iconSize != -1) {
                params.width = iconSize
                params.height = iconSize
            }
            binding.bsGroupMoreItemIconIv.layoutParams = params
        }
        ImageLoadUtils.loadWithHolders(binding.bsGroupMoreItemIconIv, item.squareImage, GroupDimens.dp8)

        // Only the value 1 counts as hot; any other value, including 0, hides the tag.
        if (item.isHot == 1) {
            binding.bsGroupGameTag.setImageDrawable(
                ContextUtils.getAppDrawable(
                    if(isRtlLayout()) {
                        GroupDrawables.icon_room_game_center_tag_hot_ar
                    } else {
                        GroupDrawables.icon_room_game_center_tag_hot
                    }
                )
            )
            binding.bsGroupGameTag.setVisible()
        } else {
            // Hiding the tag explicitly matters because holders are reused: a cell that once
            // showed a hot game would otherwise keep its tag.
            binding.bsGroupGameTag.setGone()
        }

        if (binding.bsGroupMoreItemTextTv.layoutParams is LinearLayout.LayoutParams) {
            val params = binding.bsGroupMoreItemTextTv.layoutParams as LinearLayout.LayoutParams
            params.topMargin = textTopMargin
            binding.bsGroupMoreItemTextTv.layoutParams = params
        }
        binding.bsGroupMoreItemTextTv.text = item.name
    }

}
