/*
 * Binds each GuiRewardInfo to a reward cell. The gift image loads with a gift placeholder, which
 * is also used on error. Below it go the gift name and a quantity label, written either as a day
 * count or as a multiplier.
 */
package com.pelbemex.lib.gui.dialog

import com.pelbemex.base.DrawableIds
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.formatStringRes
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.base.utils.ImageLoader
import com.pelbemex.lib.gui.GuiStrings
import com.pelbemex.lib.gui.databinding.ItemGuideRewardBinding
import com.pelbemex.service.entity.GuiRewardInfo

class GuideRewardAdapter : BaseBindingQuickAdapter<GuiRewardInfo, ItemGuideRewardBinding>() {

    override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: GuiRewardInfo) {
        // The cast assumes this adapter's holders always carry an ItemGuideRewardBinding.
        val viewBinding = holder.binding as ItemGuideRewardBinding

        ImageLoader.loadImage(
            context,
            viewBinding.guiRewardGiftIv,
            item.image,
            placeHolderId = DrawableIds.ic_holder_gift,
            errorId = DrawableIds.ic_holder_gift,
        )
        viewBinding.giftNameTv.text = item.giftName
        // Only an isDayNumber value of exactly 1 selects the day wording; any other value gives
        // the multiplier form.
        if (item.isDayNumber == 1) {
            viewBinding.giftNumberTv.text = formatStringRes(GuiStrings.str_app_store_days, item.giftNumber.toString())
        }else {
            // The "x" goes on the reading-start side, so giftNumber 5 shows "x5" in left-to-right
            // layouts and "5x" in right-to-left ones.
            viewBinding.giftNumberTv.text = if (isRtlLayout()) {
                "${item.giftNumber}x"
            } else {
                "x${item.giftNumber}"
            }
        }
    }
}
