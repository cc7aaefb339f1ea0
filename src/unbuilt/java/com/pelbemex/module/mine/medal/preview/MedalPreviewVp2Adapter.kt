/*
 * Binds medal models into preview pages. convert sets the name, sizes the icon and stores the
 * medal's svga value in the icon's tag. The attach and detach callbacks then start and stop
 * playback from that tag, so loading follows the view's attachment, and recycled views are stopped
 * before they are reused.
 */
package com.pelbemex.module.mine.medal.preview

import android.widget.LinearLayout
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.dpToPx
import com.pelbemex.base.exts.loadImage
import com.pelbemex.cache.playSvga
import com.pelbemex.module.mine.MineIdRes
import com.pelbemex.module.mine.databinding.PopupAppMedalPreviewItemBinding
import com.pelbemex.service.entity.AppMedalModel
import com.opensource.svgaplayer.SVGAImageView

class MedalPreviewVp2Adapter : BaseBindingQuickAdapter<AppMedalModel, PopupAppMedalPreviewItemBinding>() {
    override fun onViewAttachedToWindow(holder: BaseBindingQuickAdapter<AppMedalModel, PopupAppMedalPreviewItemBinding>.BaseBindingHolder) {
        super.onViewAttachedToWindow(holder)
        val model = holder.getViewOrNull<SVGAImageView>(MineIdRes.pp_app_medal_preview_medal_siv)
        model?.let {
            // A tag that is missing or is not a String becomes null here and falls through to the
            // image branch.
            val tagStr = (it.tag as? String)
            when {
                // Any tag containing .svga anywhere, not only as a suffix, is played as an
                // animation for a single loop.
                tagStr?.contains(".svga") == true -> {
                    it.playSvga(tagStr, loops = 1, callback = { _, _ -> true }, needClear = true)
                }
                else -> {
                    it.loadImage(tagStr)
                }
            }
        }
    }

    override fun convert(holder: BaseBindingHolder, item: AppMedalModel) {
        val binding = holder.binding

        binding.ppAppMedalPreviewNameTv.text = item.name

        binding.ppAppMedalPreviewMedalSiv.apply {
            if (layoutParams is LinearLayout.LayoutParams) {
                (layoutParams as LinearLayout.LayoutParams).let {
                    it.topMargin = dpToPx(19)
                    it.width = dpToPx(180)
                    // Height copies the width that was just set, which makes the icon a 180dp
                    // square.
                    it.height = it.width
                    layoutParams = it
                }
            }
        }
        // The tag holds the medal url, loaded once the view is attached
        binding.ppAppMedalPreviewMedalSiv.tag = item.svga
    }

    override fun onViewDetachedFromWindow(holder: BaseBindingHolder) {
        super.onViewDetachedFromWindow(holder)
        val model = holder.getViewOrNull<SVGAImageView>(MineIdRes.pp_app_medal_preview_medal_siv)
        model?.stopAnimation(true)
    }
}
