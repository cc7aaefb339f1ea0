/*
 * Binds each AppMedalModel into a grid card whose icon is a ScanningImageView. convert fills the
 * name, the badge and the card background, and re-anchors and resizes the icon.
 * onViewAttachedToWindow loads the icon image into the scanning view whenever the row comes on
 * screen, and onViewDetachedFromWindow stops that view and clears its size listener when the row
 * leaves. Both window hooks look the item up by layout position and do nothing for a negative
 * position.
 */
package com.pelbemex.module.mine.medal.old.mine

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import com.peldarel.scanning.library.ScanningImageView
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.setInvisible
import com.pelbemex.base.exts.setRadiusBackground
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.widget.BitmapHandler
import com.pelbemex.base.widget.ScanCallback
import com.pelbemex.module.mine.ColorRes2
import com.pelbemex.module.mine.DimenRes2
import com.pelbemex.module.mine.MineViewIds
import com.pelbemex.module.mine.databinding.FragmentAppMedalItemBinding
import com.pelbemex.service.entity.AppMedalModel
import app.pelnovel.DimensionValues

class MineTitleAdapter : BaseBindingQuickAdapter<AppMedalModel, FragmentAppMedalItemBinding>() {

    override fun convert(
        holder: BaseBindingHolder, item: AppMedalModel
    ) {
        holder.getViewBinding<FragmentAppMedalItemBinding>().apply {
            bgView.setRadiusBackground(ColorRes2.c_FF333057, DimenRes2.dp12)
            // The plain image view is only hidden, so it keeps its space in the layout; iconSv
            // shows the icon instead.
            iconIv.setInvisible()
            nameTv.text = item.name
            // GONE takes the button out of the layout, so only activated medals reserve room for
            // it.
            usingBtn.visibility = if (item.isActivated) View.VISIBLE else View.GONE
            // Pin the scanning icon's bottom to the parent's bottom
            ConstraintSet().apply {
                // Cloning copies the container's current constraints, so the bottom anchor is the
                // only one changed before applyTo writes them back.
                clone(container)
                try {
                    // The clear is wrapped on its own so that a failure there still lets the
                    // connect and applyTo below run.
                    clear(iconSv.id, ConstraintSet.BOTTOM)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                connect(
                    iconSv.id,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM
                )
                applyTo(container)
            }
            // The size is set after applyTo so that the width and height from the cloned set do
            // not replace it.
            iconSv.updateConstraintLayoutParams {
                height = DimensionValues.size
                width = DimensionValues.size
            }
            // The listener is set on every bind and removed again in onViewDetachedFromWindow.
            iconSv.setmUpdateSizeListener(ScanCallback(iconSv, 2))
        }
    }

    override fun onViewAttachedToWindow(holder: BaseBindingHolder) {
        super.onViewAttachedToWindow(holder)
        try {
            // A holder without a bound position reports -1 (RecyclerView.NO_POSITION), and getItem
            // would fail on that.
            if (holder.layoutPosition >= 0) {
                val model = getItem(holder.layoutPosition)
                val scanningView =
                    holder.getViewOrNull<ScanningImageView>(MineViewIds.fgAppMedalItemIconSV) ?: return
                // Loading here rather than in convert means the image is fetched again each time a
                // row comes back after the detach hook has stopped it.
                ImageLoadUtils.loadScanningImage(
                    scanningView,
                    model.icon,
                    { BitmapHandler(scanningView, 2).invoke(it) }
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseBindingHolder) {
        super.onViewDetachedFromWindow(holder)
        try {
            if (holder.layoutPosition >= 0) {
                val model = getItem(holder.layoutPosition)
                val scanningView =  holder.getViewOrNull<ScanningImageView>(MineViewIds.fgAppMedalItemIconSV) ?: return
                // This undoes the attach and convert work, so a recycled holder does not keep
                // running or keep the old listener.
                scanningView.stop()
                scanningView.setmUpdateSizeListener(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
