/*
 * Parse callback for playAnimation. On success it caches the entity under key, sets it on the view
 * and starts playback. On error it only logs the exception message together with msg and leaves
 * the view unchanged.
 */
package com.pelbemex.cache

import com.pelbemex.base.exts.LogHelper
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

internal class SvgaLoadCallback2(
    val cacheManager: SvgaCacheManager,
    val key: String?,
    val view: SVGAImageView,
) : SVGAParser.ParseCompletion {
    override fun onError(msg: String?, e: Exception?) {
        LogHelper.logMessage(
                "\u8FDE\u63A5\u793C\u7269 decodeFromAssets onError msg = " + e?.message + " alias = " + msg
        )
    }

    override fun onComplete(videoItem: SVGAVideoEntity) {
        cacheManager.entityCache[key] = videoItem
        view.setVideoItem(videoItem)
        view.startAnimation()
    }
}
