/*
 * Plays and preloads SVGA animations from assets, keeping decoded entities in entityCache keyed by
 * asset name. playAnimation stops the view, sets one loop, and then either plays a cached entity
 * at once or decodes the asset and plays it from the callback. preloadAnimation only fills the
 * cache and reports success, so a later play of that alias skips decoding.
 */
package com.pelbemex.cache

import android.content.Context
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.lang.ref.WeakReference

class SvgaCacheManager(
    context: Context,
    needCutBitmap: Boolean = false
) {
    var parser: SVGAParser? = SVGAParser(WeakReference(context).get(), needCutBitmap)
    val entityCache: LinkedHashMap<String?, SVGAVideoEntity> = LinkedHashMap()

    fun playAnimation(
        imageView: SVGAImageView,
        alias: String?
    ) {
        imageView.stopAnimation(false)
        imageView.loops = 1
        val videoItem = this.entityCache[alias]

        if (videoItem != null) {
            imageView.videoItem = videoItem
            imageView.startAnimation()
        } else {
            this.parser?.decodeFromAssets(
                alias,
                SvgaLoadCallback2(this, alias, imageView),
            )
        }

    }

    fun preloadAnimation(alias: String?, callback: (success: Boolean) -> Unit) {
        this.parser?.decodeFromAssets(
            alias,
            SvgaBooleanCallback(this, alias, callback),
        )
    }

}
