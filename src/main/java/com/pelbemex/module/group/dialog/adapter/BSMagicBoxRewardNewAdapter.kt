/*
 * Binds one reward tile from a magic-box reward list. It loads the reward image, then labels the
 * tile, chosen by showTyp, either as a number of days or as a coin amount with a coin icon. The
 * viewType given at construction decides whether each tile gets a right margin, so one adapter
 * class serves two layouts.
 */
package com.pelbemex.module.group.dialog.adapter

import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.lib.gui.GuiDrawables
import com.pelbemex.lib.gui.GuiStrings
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.databinding.ItemRewardsBinding
import com.pelbemex.service.entity.BoxReward
import app.pelnovel.DimensionValues

/**
 * viewType defaults to defaultType (0); only the value 1 changes the tile layout.
 */
class BSMagicBoxRewardNewAdapter(
    val viewType: Int = defaultType
) : BaseBindingQuickAdapter<BoxReward, ItemRewardsBinding>() {

    companion object {
        const val defaultType = 0
    }

    override fun convert(
        holder: BaseBindingHolder,
        item: BoxReward
    ) {
        val binding = holder.getViewBinding<ItemRewardsBinding>()
        binding.topBgIv.updateConstraintLayoutParams { }
        binding.topIv.updateConstraintLayoutParams { }

        // With viewType 1, each tile's item view gets itemMargin on its right and zero on the
        // other sides, spacing tiles that sit in a row.
        if (viewType == 1) {
            val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
            params.setMargins(
                0, 0,
                DimensionValues.itemMargin,
                0
            ) // 设置右边距
            holder.itemView.layoutParams = params
        }

        ImageLoadUtils.loadWithOptions(binding.topIv, item.icon)
        // showTyp 1 means a duration: days 7 is shown through the str_app_store_days format with
        // "7". Any other value shows number beside a coin icon.
        if (item.showTyp == 1) {
            // The drawables are cleared because a recycled holder may still carry the coin icon
            // from the other branch.
            binding.topTv.setCompoundDrawables(null, null, null, null)
            binding.topTv.text = ContextUtils.formatStringRes(
                GuiStrings.str_app_store_days,
                item.days.toString()
            )
            binding.topTv.setTextColor(ContextUtils.getColorRes(ColorRes2.white))
        } else {
            // Intrinsic bounds let the coin drawable take its own size; it sits at the start of
            // the text.
            binding.topTv.setCompoundDrawablesWithIntrinsicBounds(
                ContextUtils.getAppDrawable(GuiDrawables.ic_coin_14_14),
                null,
                null,
                null
            )
            binding.topTv.text = item.number.toString()
            binding.topTv.setTextColor(ContextUtils.getColorRes(ColorRes2.c_FFFFCC00))
        }

    }
}
