/*
 * Binds one banner thumbnail per game: it loads item.icon into the image and shows the background
 * view only while item.isChoose is true, so the chosen game stands out after the list is rebound.
 */
package com.pelbemex.module.group.dialog.adapter

import androidx.core.view.isVisible
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.module.group.databinding.ItemGroupGameBannerBinding
import com.pelbemex.service.entity.AppGameFruitNew

class BSGroupGameBannerAdapter : BaseBindingQuickAdapter<AppGameFruitNew, ItemGroupGameBannerBinding>() {

    override fun convert(holder: BaseBindingHolder, item: AppGameFruitNew) {
        val binding = holder.getViewBinding<ItemGroupGameBannerBinding>()
        ImageLoadUtils.loadGiftIcon(binding.bannerIv, item.icon)
        binding.gameBg.isVisible = item.isChoose
    }

}
