package com.pelbemex.cache

import com.pelbemex.service.entity.cache.DLInfo
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * Downloads a gift SVGA into the gift cache (SvgaResourceCache.loadGiftSVGA) and plays it on this
 * view. [onSuccess] gets the parsed entity first; when it returns true it has put the entity on the
 * view itself, otherwise the entity is set on the view and started. Failures go to [onError].
 */
fun SVGAImageView?.loadGiftMedia(
    url: String?,
    giftId: Int?,
    option: LoadOptions? = null,
    onError: (Int, String?) -> Boolean = { _, _ -> false },
    onSuccess: (SVGAVideoEntity, DLInfo?) -> Boolean = { _, _ -> false },
) {
    val view = this ?: return
    SvgaResourceCache.getInstance().loadGiftSVGA(
        url,
        giftId ?: 0,
        loadOption = option,
        onError = { code, msg -> onError(code, msg) },
        onSuccess = { info, entity ->
            if (!onSuccess(entity, info)) {
                view.setVideoItem(entity)
                view.startAnimation()
            }
        }
    )
}
