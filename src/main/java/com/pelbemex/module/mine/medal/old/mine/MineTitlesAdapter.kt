/*
 * Binds each AppMedalModel into a cell that shows its icon in one of two views. Activated medals
 * use the scanning view, with a size listener and a bitmap handler. All other medals use a plain
 * image loaded in grayscale. Each bind makes one view visible and hides the other, because a
 * recycled holder may still show the other branch. The detach hook stops the scanning view only
 * for activated items.
 */
package com.pelbemex.module.mine.medal.old.mine

import com.peldarel.scanning.library.ScanningImageView
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.widget.BitmapHandler
import com.pelbemex.base.widget.ScanCallback
import com.pelbemex.module.mine.MineViewIds
import com.pelbemex.module.mine.databinding.ItemMineTitlelBinding
import com.pelbemex.service.entity.AppMedalModel

class MineTitlesAdapter : BaseBindingQuickAdapter<AppMedalModel, ItemMineTitlelBinding>() {

    override fun convert(
        holder: BaseBindingHolder, item: AppMedalModel
    ) {
        holder.getViewBinding<ItemMineTitlelBinding>().apply {
            if (item.isActivated) {
                val value = medalIconScanning.apply {
                    setmUpdateSizeListener(ScanCallback(this, 2))
                    setVisible()
                }
                // Unlike MineTitleAdapter, the scanning image here is loaded during the bind, not
                // on attach.
                ImageLoadUtils.loadScanningImage(
                    scanningImage = value,
                    imageUrl = item.icon,
                    dataCallback = { BitmapHandler(value, 2).invoke(it) }
                )
                // Hiding the plain view is needed because a recycled holder may last have shown an
                // inactive medal.
                medalIcon.setGone()
            } else {
                medalIcon.apply {
                    ImageLoadUtils.loadWithOptions(
                        view = this,
                        url = item.icon,
                        isGrayscale = !item.isActivated
                    )
                    setVisible()
                }
                // Hiding the scanning view is needed because a recycled holder may last have shown
                // an activated medal.
                medalIconScanning.setGone()
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseBindingHolder) {
        super.onViewDetachedFromWindow(holder)
        try {
            // Skips holders without a bound position (-1), for which getItem would fail.
            if (holder.layoutPosition >= 0) {
                val model = getItem(holder.layoutPosition)
                // Only activated items had the scanning view set up in convert, so only they are
                // stopped and have their listener cleared.
                if (model.isActivated) {
                    val scanningView =  holder.getViewOrNull<ScanningImageView>(MineViewIds.fgAppMedalItemIconSV) ?: return
                    scanningView.stop()
                    scanningView.setmUpdateSizeListener(null)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
