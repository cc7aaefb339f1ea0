/*
 * Binds each medal item into a rounded card and fills its icon and name from the detail entry at
 * the item's show index, loading the icon in grayscale when that entry is not activated. When
 * medalType is 2, both icons are pinned to the bottom of the container. For that type, activated
 * medals also get a scanning animation that starts when the row is attached and stops when it is
 * detached. Both window hooks re-check the holder position against data before reading an item,
 * and they print any exception instead of rethrowing it.
 */
package com.pelbemex.module.mine.medal

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import com.peldarel.scanning.library.ScanningImageView
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.hide
import com.pelbemex.base.exts.loadBitmap
import com.pelbemex.base.exts.loadImage
import com.pelbemex.base.exts.loadWithOptions
import com.pelbemex.base.exts.setRadiusBackground
import com.pelbemex.base.exts.setLayoutSize
import com.pelbemex.base.exts.show
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.databinding.FragmentAppMedalItemBinding
import com.pelbemex.service.entity.AppMedalBaseModel

/**
 * MedalAdapter
 *
 */
class AppMedalAdapter(private val medalType: Int) :
    BaseBindingQuickAdapter<AppMedalBaseModel, FragmentAppMedalItemBinding>() {

    companion object {
        const val defaultType = 0
    }

    override fun convert(holder: BaseBindingHolder, item: AppMedalBaseModel) {
        holder.getViewBinding<FragmentAppMedalItemBinding>().run {

            bgView.setRadiusBackground(R.color.c_FF333057, R.dimen.dp12)
            if (medalType == 2) {
                iconIv.setLayoutSize { }
                // Pins both icons' bottoms to the bottom of the item container.
                ConstraintSet().apply {
                    clone(container)
                    listOf(iconIv.id, iconSv.id).forEach { viewId ->
                        clear(viewId, ConstraintSet.BOTTOM)
                        connect(viewId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                    }
                    applyTo(container)
                }
                iconSv.setLayoutSize { }
                // Each size update reported by the scanning view triggers a fresh layout pass, so
                // the pinned constraints are measured again.
                iconSv.setmUpdateSizeListener { _, _ -> iconSv.requestLayout() }
            }
            //  这个地方需要加 判空加 防止服务器未在这个位置下发
            if ((item.details?.size ?: 0) > item.show) {
                // getOrNull adds a second guard on top of the size check. With 3 details and show
                // = 1, entry 1 is bound; with show = 3 nothing is bound. A negative show passes
                // the size check, but getOrNull returns null for it, so the item is skipped too.
                item.details?.getOrNull(item.show)?.let {
                    // Medals that are not activated are loaded in grayscale.
                    iconIv.loadWithOptions(it.icon, isGrayscale = it.isActivated == false)
                    nameTv.text = it.name
                }
            }
        }
    }

    override fun onViewAttachedToWindow(holder: BaseBindingHolder) {
        super.onViewAttachedToWindow(holder)
        try {
            //  crash 修复
            if (holder.layoutPosition >= data.size) return
            // A holder with no position reports a negative value and is skipped.
            if (holder.layoutPosition >= 0) {
                if (medalType == 2) {
                    with(getItem(holder.layoutPosition)) {
                        details?.getOrNull(show)?.let {
                            if (it.isActivated == true) {
                                holder.getViewOrNull<ImageView>(R.id.fg_app_medal_item_icon_iv)?.show()
                                holder.getViewOrNull<ScanningImageView>(R.id.fgAppMedalItemIconSV)
                                    ?.run {
                                        // The scanning view gets its bitmap and starts only when
                                        // the asynchronous load delivers the image.
                                        loadBitmap(this, it.icon, null) { bitmap ->
                                            hide()
                                            setSrcBitmap(bitmap)
                                            start()
                                        }
                                    }
                            } else {
                                // For inactive medals the plain icon is hidden, and the scanning
                                // view is reset so no earlier animation stays on a recycled row.
                                holder.getViewOrNull<ImageView>(R.id.fg_app_medal_item_icon_iv)?.hide()
                                holder.getViewOrNull<ScanningImageView>(R.id.fgAppMedalItemIconSV)
                                    ?.reset()
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseBindingHolder) {
        super.onViewDetachedFromWindow(holder)
        //  crash 捕获处理
        try {
            //  crash 修复
            if (holder.layoutPosition >= data.size || holder.layoutPosition < 0) return

            if (medalType == 2) {
                with(getItem(holder.layoutPosition)) {
                    // The takeIf filter mirrors the attach hook, which starts the animation only
                    // for activated medals, so only those are stopped here.
                    details?.getOrNull(show)?.takeIf { it.isActivated == true }?.also {
                        holder.getViewOrNull<ScanningImageView>(R.id.fgAppMedalItemIconSV)?.apply {
                            stop()
                            // This drops the size listener that convert installs. convert sets it
                            // again when the row is rebound.
                            setmUpdateSizeListener(null)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
