/*
 * Lists game types as rows with an image and a name. Each bind attaches a click handler built with
 * this adapter and loads the Arabic image variant when the app reports Arabic.
 */
package com.pelbemex.module.group.fragments.adapter

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.AppSingleton
import com.pelbemex.base.exts.dpToPx
import com.pelbemex.base.exts.loadImage
import com.pelbemex.base.exts.onClick
import com.pelbemex.module.group.databinding.ItemGroupGameTypeBinding
import com.pelbemex.service.entity.GameType

class GroupGameTypeAdapter : BaseBindingQuickAdapter<GameType, ItemGroupGameTypeBinding>() {

    /**
     * Images are requested at 96 dp converted to pixels, through the override in the load options.
     */
    private val gameTypeIconSize = dpToPx(96)

    override fun convert(holder: BaseBindingHolder, item: GameType) {
        with(holder.getViewBinding<ItemGroupGameTypeBinding>()) {
            image.onClick(block = GameTypeImageClick(this@GroupGameTypeAdapter))
            loadImage(image, if (AppSingleton.isArabic()) item.imageAr else item.image, options = { it.override(gameTypeIconSize) })
            nameText.text = item.name
        }
    }
}
