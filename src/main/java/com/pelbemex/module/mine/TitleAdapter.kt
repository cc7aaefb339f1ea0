/*
 * Binds medal items to rows that show a scanning image. Sizes and a click dispatcher are set when
 * a row is bound. The image is loaded when the row is attached to the window, and stopped with its
 * size listener removed when the row is detached, so off-screen rows keep no image running.
 */
package com.pelbemex.module.mine

import app.click.ClickDispatcher
import com.peldarel.scanning.library.ScanningImageView
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.loadScanningImage
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.updateLinearLayoutParams
import com.pelbemex.base.widget.BitmapHandler
import com.pelbemex.base.widget.ScanCallback
import com.pelbemex.module.mine.databinding.MineFragmentTitleItemBinding
import com.pelbemex.service.entity.MedalShowItem

class TitleAdapter(val mPageUserId: Long = 0L) : BaseBindingQuickAdapter<MedalShowItem, MineFragmentTitleItemBinding>() {

  companion object

  val maxWidth = scaleWidth(108)

  val minHeight = scaleWidth(30)

  override fun convert(holder: BaseBindingHolder, item: MedalShowItem) {
    val binding = holder.binding as MineFragmentTitleItemBinding
    with(binding) {
      mfmItemIconIv.updateLinearLayoutParams { this.height = minHeight }
      mfmItemIconIv.maxWidth = maxWidth
      mfmItemIV.setmUpdateSizeListener(ScanCallback(mfmItemIV, 2))
      root.setOnClickListener(ClickDispatcher(item, this@TitleAdapter, 11))
    }
  }

  override fun onViewAttachedToWindow(holder: BaseBindingHolder) {
    super.onViewAttachedToWindow(holder)
    holder.apply {
      // A negative position means the holder no longer maps to an item, so indexing data would
      // fail.
      if (layoutPosition < 0) return@apply
      val item = data[layoutPosition]
      this.getViewOrNull<ScanningImageView>(R.id.mfmItemIV)?.apply {
        setmUpdateSizeListener(ScanCallback(this, 2))
        loadScanningImage(item.icon) { BitmapHandler(this, 2).invoke(it) }
      }
    }

  }

  override fun onViewDetachedFromWindow(holder: BaseBindingHolder) {
    holder.apply {
      // Stopping and clearing the listener here pairs with the reload on attach, so a recycled row
      // starts fresh.
      super.onViewDetachedFromWindow(this)
      this.getViewOrNull<ScanningImageView>(R.id.mfmItemIV)?.apply {
        stop()
        this.setmUpdateSizeListener(null)
      }
    }
  }
}
