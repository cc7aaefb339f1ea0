/*
 * Lists multiplayer game types, each with an image, a name and a mask. The chosen type has its
 * mask hidden, and every other type shows it. The image and the mask each get a click handler
 * built with this adapter.
 */
package com.pelbemex.module.group.fragments.adapter

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.AppSingleton
import com.pelbemex.base.exts.dpToPx
import com.pelbemex.base.exts.hide
import com.pelbemex.base.exts.loadImage
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.show
import com.pelbemex.module.group.databinding.ItemGroupMultiplayerGameTypeBinding
import com.pelbemex.service.entity.GameType

class GroupMultiplayerGameTypeAdapter : BaseBindingQuickAdapter<GameType, ItemGroupMultiplayerGameTypeBinding>() {

    private val gameTypeIconSize = dpToPx(60)
    /**
     * Starts at 1. It is overwritten with the layout position of whichever item binds with
     * isChoose set.
     */
    private var selectedPosition = 1

    override fun convert(holder: BaseBindingHolder, item: GameType) {
        with(holder.getViewBinding<ItemGroupMultiplayerGameTypeBinding>()) {
            gameTypeImage.onClick(block = MultiplayerGameTypeImageClick(this@GroupMultiplayerGameTypeAdapter))
            gameTypeMask.onClick(block = MultiplayerGameTypeMaskClick(this@GroupMultiplayerGameTypeAdapter))
            loadImage(gameTypeImage, if (AppSingleton.isArabic()) item.imageAr else item.image, options = { it.override(gameTypeIconSize) })
            gameTypeName.text = item.name
            // Mask visibility is set on both branches because holders are reused across items.
            if (item.isChoose) {
                gameTypeMask.hide()
                selectedPosition = holder.layoutPosition
            } else {
                gameTypeMask.show()
            }
        }
    }
}
