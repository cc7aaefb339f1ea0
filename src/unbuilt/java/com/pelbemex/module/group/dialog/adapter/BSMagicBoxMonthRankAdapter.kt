/*
 * Binds rows of a monthly magic-box ranking. Each row gets a fixed scaled height, a rank number,
 * avatar, name, formatted id, compact score and a divider image. The rank number comes from the
 * holder's position rather than from the item, so it follows list order.
 */
package com.pelbemex.module.group.dialog.adapter

import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.databinding.BottomSheetMagicBoxMonthRankItemBinding
import com.pelbemex.service.entity.MagicBoxMonthRankInfo

class BSMagicBoxMonthRankAdapter : BaseBindingQuickAdapter<MagicBoxMonthRankInfo, BottomSheetMagicBoxMonthRankItemBinding>() {

    override fun convert(
        holder: BaseBindingHolder,
        item: MagicBoxMonthRankInfo
    ) {
        val binding = holder.getViewBinding<BottomSheetMagicBoxMonthRankItemBinding>()
        // -1 keeps the current size
        val itemHeight = 54.scaleWidth()
        // The height is written only when the row root is a direct RecyclerView child.
        if (binding.bsMagicBoxRootCl.layoutParams is RecyclerView.LayoutParams) {
            val params = binding.bsMagicBoxRootCl.layoutParams as RecyclerView.LayoutParams
            if (itemHeight != -1) {
                params.height = itemHeight
            }
            binding.bsMagicBoxRootCl.layoutParams = params
        }

        // Numbering starts at 4: the first row (position 0) shows "4", and the tenth row shows
        // "13".
        binding.index.text = (holder.adapterPosition + 4).toString()
        ImageLoadUtils.loadWithGrayBackground(binding.avatar, item.logourl)
        binding.nickname.text = item.name
        binding.id.text = UserUtils.formatIdLabel(item.dgid)
        // The score goes through formatCountCompact rather than plain toString.
        binding.total.text = UserUtils.formatCountCompact(item.score)
        ImageLoadUtils.showPlaceholder(binding.bottomDivider, GroupDrawables.ic_box_divider)

    }

}
