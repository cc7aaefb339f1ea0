/*
 * Binds medal cards whose icon is drawn by a ScanningImageView animation. convert styles the card,
 * hides the plain icon view and shows the using button only for activated medals. It also pins and
 * sizes the scanning view. The bitmap is loaded only when a card is attached to the window; the
 * view is then reset, given the bitmap and started. On detach the animation is stopped and its
 * size listener removed, so each attach and detach pair starts and ends one run.
 */
package com.pelbemex.module.mine.medal.mine

import android.view.View
import com.peldarel.scanning.library.ScanningImageView
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import androidx.constraintlayout.widget.ConstraintSet
import app.pelnovel.DimensionValues
import com.pelbemex.base.exts.loadBitmap
import com.pelbemex.base.exts.setInvisible
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.module.mine.DimenRes
import com.pelbemex.module.mine.MineColorRes
import com.pelbemex.module.mine.MineIdRes
import com.pelbemex.module.mine.databinding.FragmentAppMedalItemBinding
import com.pelbemex.service.entity.AppMedalModel

class MineTitleAdapter: BaseBindingQuickAdapter<AppMedalModel, FragmentAppMedalItemBinding>() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onViewAttachedToWindow(holder: BaseBindingHolder) {
        super.onViewAttachedToWindow(holder)
        try {
            // layoutPosition is -1 (RecyclerView.NO_POSITION) while a holder has no position,
            // which getItem cannot take. The try also swallows any lookup or loading error.
            if (holder.layoutPosition >= 0) {
                val item = getItem(holder.layoutPosition)
                val iconBitmapSV = holder
                    .getViewOrNull<ScanningImageView>(MineIdRes.fgAppMedalItemIconSV)
                if (iconBitmapSV != null) {
                    loadBitmap(iconBitmapSV, item.icon, null) {
                        iconBitmapSV.reset()
                        iconBitmapSV.setSrcBitmap(it)
                        iconBitmapSV.start()
                    }

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun convert(
        holder: BaseBindingHolder, item: AppMedalModel) {
        val helper = holder
        val model = item
        val binding = helper.getViewBinding<FragmentAppMedalItemBinding>()
        binding.bgView.apply {
            setShapeBackground(MineColorRes.c_FF333057, DimenRes.dp12, 0x00000000, this)
        }

        binding.iconIv.apply {
            // The plain icon view is hidden on every bind. The medal image appears only through
            // the scanning view once the card is attached.
            setInvisible()
        }

        binding.nameTv.text = model.name

        binding.usingBtn.apply {
            // isActivated is compared with true, so both null and false hide the button.
            visibility = if (model.isActivated == true) View.VISIBLE else View.GONE
        }

        binding.iconSv.apply {
            // Pins the scanning icon's bottom to the parent's bottom.
            ConstraintSet().apply {
                // clone copies the container's current constraints first, so applyTo changes only
                // the scanning view's bottom constraint.
                clone(binding.container)
                clear(binding.iconSv.id, ConstraintSet.BOTTOM)
                connect(binding.iconSv.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                applyTo(binding.container)
            }

            updateConstraintLayoutParams {
                height = DimensionValues.size
                width = DimensionValues.size
            }
            // Redraws the scanning view whenever it reports a new size. onViewDetachedFromWindow
            // clears this listener again.
            setmUpdateSizeListener(ScanningImageView.UpdateSizeListener { _, _ ->
                invalidate()
            })
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseBindingHolder) {
        val helper = holder
        super.onViewDetachedFromWindow(helper)
        try {
            // Same position guard as on attach. stop ends the animation that the attach callback
            // started.
            if (helper.layoutPosition >= 0) {
                val item = getItem(helper.layoutPosition)
                val iconBitmapSV = helper
                    .getViewOrNull<ScanningImageView>(MineIdRes.fgAppMedalItemIconSV)
                if (iconBitmapSV != null) {
                    iconBitmapSV.stop()
                    iconBitmapSV.setmUpdateSizeListener(null)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
