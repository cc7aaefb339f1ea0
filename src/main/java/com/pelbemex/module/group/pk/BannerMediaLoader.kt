/*
 * Loads a banner's image into an SVGAImageView, and bg, fixed at construction, picks the loading
 * style.
 */
package com.pelbemex.module.group.pk

import com.pelbemex.base.BaseDrawables
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.service.entity.Banner
import com.opensource.svgaplayer.SVGAImageView

class BannerMediaLoader(private val banner: Banner?, private val bg: Int) :
    (SVGAImageView) -> Unit {
    override fun invoke(it: SVGAImageView) {
        when (bg) {
            0 -> {
                // When bg is 0, banner must be non-null because it is force-unwrapped here, and
                // all four corners get the same radius, GroupDimens.dp8 converted to pixels.
                ImageLoadUtils.loadWithRoundedCorners(
                    it,
                    banner!!.image,
                    BaseDrawables.ic_holder_banner,
                    BaseDrawables.ic_holder_banner,
                    ContextUtils.getDimenPixelSize(GroupDimens.dp8).toFloat(),
                    ContextUtils.getDimenPixelSize(GroupDimens.dp8).toFloat(),
                    ContextUtils.getDimenPixelSize(GroupDimens.dp8).toFloat(),
                    ContextUtils.getDimenPixelSize(GroupDimens.dp8).toFloat()
                )
            }
            else -> {
                // Any other bg value accepts a null banner and passes a null image on, with
                // GroupDimens.dp2 and 0 handed to loadWithHolders unchanged.
                ImageLoadUtils.loadWithHolders(it, banner?.image, GroupDimens.dp2, 0)
            }
        }
    }
}
