/*
 * Parse callback for preloading: on success it caches the entity under key in the manager and
 * reports true; on error it reports false and caches nothing.
 */
package com.pelbemex.cache

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

internal class SvgaBooleanCallback(
    val cacheManager: SvgaCacheManager,
    val key: String?,
    val callback: (Boolean) -> Unit,
) : SVGAParser.ParseCompletion {
    override fun onError(msg: String?, e: Exception?) {
        callback.invoke(false)
    }

    override fun onComplete(videoItem: SVGAVideoEntity) {
        cacheManager.entityCache[key] = videoItem
        callback.invoke(true)
    }
}
