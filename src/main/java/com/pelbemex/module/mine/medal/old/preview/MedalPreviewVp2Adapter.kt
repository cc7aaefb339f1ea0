/*
 * Binds AppMedalModel items into ViewPager2 pages that each show a name and an SVGAImageView.
 * convert only sets the name, sizes the image and stores the image reference in the view's tag.
 * Loading happens each time a page is attached, and the animation is stopped and cleared on
 * detach, so reattached pages load their artwork again.
 */
package com.pelbemex.module.mine.medal.old.preview

import android.widget.LinearLayout
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter.BaseBindingHolder
import com.pelbemex.base.exts.loadImage
import com.pelbemex.base.exts.scaleHeight
import com.pelbemex.cache.loadSvgaOrImage
import com.pelbemex.module.mine.MineViewIds
import com.pelbemex.module.mine.databinding.PopupAppMedalPreviewItemBinding
import com.pelbemex.service.entity.AppMedalModel
import com.opensource.svgaplayer.SVGAImageView

class MedalPreviewVp2Adapter :
    BaseBindingQuickAdapter<AppMedalModel, PopupAppMedalPreviewItemBinding>() {

    override fun convert(holder: BaseBindingHolder, item: AppMedalModel) {
        with(holder.getViewBinding<PopupAppMedalPreviewItemBinding>()) {

            ppAppMedalPreviewNameTv.text = item.name

            with(ppAppMedalPreviewMedalSiv) {
                (layoutParams as? LinearLayout.LayoutParams)?.apply {
                    // Width and height both come from 180.scaleHeight(), keeping the medal square;
                    // if the params are not LinearLayout.LayoutParams nothing is changed.
                    topMargin = 19.scaleHeight()
                    val size = 180.scaleHeight()
                    width = size
                    height = size
                }?.let { params -> layoutParams = params }
                // Only the ref is stored here, the icon when there is no svga. Loading waits for
                // onViewAttachedToWindow, which reads it back from the tag.
                tag = item.svga.ifEmpty { item.icon }
            }
        }
    }

    override fun onViewAttachedToWindow(holder: BaseBindingHolder) {
        super.onViewAttachedToWindow(holder)
        // getViewOrNull gives null when the view is absent, and then nothing is loaded.
        val imageView = holder.getViewOrNull<SVGAImageView>(MineViewIds.pp_app_medal_preview_medal_siv)
        imageView?.also {
            val svga = it.tag as? String
            // Only references ending in ".svga", checked case-sensitively, take the animation
            // path. "a.svga" plays once and keeps its last frame, since clearsAfterStop is false.
            // "a.png" goes to loadImage, and a tag that is not a String passes null to loadImage.
            if (svga != null && svga.endsWith(".svga")) {
                it.loops = 1
                it.clearsAfterStop = false
                it.loadSvgaOrImage(svga)
            } else {
                it.loadImage(svga)
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseBindingHolder) {
        super.onViewDetachedFromWindow(holder)
        val imageView = holder.getViewOrNull<SVGAImageView>(MineViewIds.pp_app_medal_preview_medal_siv)
        // stopAnimation(true) stops playback and clears the frame, so a reattached page starts
        // again from onViewAttachedToWindow.
        imageView?.stopAnimation(true)
    }
}
