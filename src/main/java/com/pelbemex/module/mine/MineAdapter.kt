/*
 * Binds each menu item to a row by sizing the icon square, setting the label's top margin, and
 * then setting the item's icon and text resources, using sizes scaled once per adapter.
 */
package com.pelbemex.module.mine

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.updateLinearLayoutParams
import com.pelbemex.module.mine.databinding.MineFragmentMineItemBinding
import com.pelbemex.service.entity.MineOpItem

class MineAdapter : BaseBindingQuickAdapter<MineOpItem, MineFragmentMineItemBinding>() {
  companion object

  val iconSize = scaleWidth(56)

  val topMargin = scaleWidth(6)

  override fun convert(holder: BaseBindingHolder, item: MineOpItem) {
    val binding = holder.binding as MineFragmentMineItemBinding
    with(binding) {
      mfmItemIconIv.updateLinearLayoutParams {
        this.width = iconSize
        this.height = iconSize
      }
      // The qualified name is needed because inside this lambda topMargin refers to the layout
      // params field.
      mfmItemNameTv.updateLinearLayoutParams { this.topMargin = this@MineAdapter.topMargin }
      mfmItemIconIv.setImageResource(item.iconResId)
      mfmItemNameTv.text = getStringRes(item.textStrId)
    }
  }
}
