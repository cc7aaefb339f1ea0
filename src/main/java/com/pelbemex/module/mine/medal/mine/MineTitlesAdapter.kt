/*
 * Binds each AppMedalModel to a grid cell holding one of two icon views, chosen by isActivated. An
 * activated item shows its icon in a ScanningImageView and hides the plain icon. Any other item
 * shows the plain icon and hides the scanning one. When a cell leaves the window, an activated
 * item's scanning view is stopped and loses its size listener.
 */
package com.pelbemex.module.mine.medal.mine

import com.peldarel.scanning.library.ScanningImageView
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.widget.BitmapHandler
import com.pelbemex.base.widget.ScanCallback
import com.pelbemex.module.mine.MineIdRes
import com.pelbemex.module.mine.databinding.ItemMineTitlelBinding
import com.pelbemex.service.entity.AppMedalModel

class MineTitlesAdapter :
    BaseBindingQuickAdapter<AppMedalModel, ItemMineTitlelBinding>() {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun convert(holder: BaseBindingHolder, item: AppMedalModel) {
        val binding: ItemMineTitlelBinding = holder.getViewBinding()

        // isActivated is a nullable Boolean, so only true picks the scanning view. Both false and
        // null use the plain view, but grayscale is applied only for false, so a null item shows a
        // full-colour icon.
        if (item.isActivated == true) {
            binding.medalIconScanning.run {
                setmUpdateSizeListener(ScanCallback(this, 2))
                setVisible()
                val scanning = this
                ImageLoadUtils.loadScanningImage(scanning, item.icon) { BitmapHandler(scanning, 2).invoke(it) }
            }
            // Each branch hides the other view, because a recycled holder may still show the view
            // its previous item used.
            binding.medalIcon.setGone()
        } else {
            binding.medalIcon.run {
                ImageLoadUtils.loadWithOptions(view = this, url = item.icon, isGrayscale = item.isActivated == false)
                setVisible()
            }
            binding.medalIconScanning.setGone()
        }
    }


    /**
     * 最好将Item绑定的对象，完全和View解绑，Adapter滑出回收时会自动执行此函数，放置对象的内存泄漏
     */
    override fun onViewDetachedFromWindow(holder: BaseBindingHolder) {
        super.onViewDetachedFromWindow(holder)
        try {
            // A detached holder can report a layout position of -1, and this check keeps getItem
            // from being called with it.
            if (holder.layoutPosition >= DEFAULT_POSITION) {
                val isAllMedal = getItem(holder.layoutPosition).isActivated == true
                if (isAllMedal) {
                    holder.getViewOrNull<ScanningImageView>(MineIdRes.fgAppMedalItemIconSV)?.also {
                        it.stop()
                        // Clearing the listener means the view no longer holds the callback
                        // attached in convert.
                        it.setmUpdateSizeListener(null)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
