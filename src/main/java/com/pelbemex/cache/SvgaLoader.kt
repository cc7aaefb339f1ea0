package com.pelbemex.cache

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.File
import java.net.URL

object SvgaLoader {
    /**
     * Loads an SVGA from an http(s) URL, an absolute file path or an asset path into [view].
     * [onReady] gets the parsed entity first; when it returns true it has put the entity on the
     * view itself, otherwise the entity is set on the view and started. [onLoaded] then gets the
     * view. A failed load is reported to [onError] with code -1. [isCropped] lets the parser cut
     * the bitmaps to their shown size.
     */
    @JvmStatic
    fun loadSvgaSimple(
        view: SVGAImageView?,
        url: String?,
        isCropped: Boolean = false,
        onReady: ((SVGAVideoEntity) -> Any?)? = null,
        onLoaded: ((SVGAImageView) -> Any?)? = null,
        onError: ((Int, String) -> Any?)? = null,
    ) {
        if (view == null) return
        val cache = SvgaResourceCache.instance
        val error: (Int, String) -> Unit = { code, message -> onError?.invoke(code, message) }
        val success: (SVGAVideoEntity) -> Unit = { entity ->
            if (onReady?.invoke(entity) != true) {
                view.setVideoItem(entity)
                view.startAnimation()
            }
            onLoaded?.invoke(view)
        }
        if (url.isNullOrBlank()) {
            error(-1, "loadSvgaSimple url must not be null or empty")
            return
        }
        if (url.startsWith("/")) {
            cache.loadFromFile(File(url), onError = error, needWeakReference = false, success = success)
            return
        }
        try {
            val parser = SVGAParser(view.context, isCropped)
            val completion = cache.asParseBack("loadSvgaSimple", error, success)
            if (url.startsWith("http://") || url.startsWith("https://")) {
                parser.decodeFromURL(URL(url), completion)
            } else {
                parser.decodeFromAssets(url, completion)
            }
        } catch (e: Exception) {
            error(-1, "loadSvgaSimple error message=${e.message}")
        }
    }
}

/**
 * [SvgaLoader.loadSvgaSimple] on this view; [onReady] comes last so it can be passed as a trailing
 * lambda.
 */
fun SVGAImageView.loadSvgaSimple(
    url: String?,
    isCropped: Boolean = false,
    onError: ((Int, String) -> Any?)? = null,
    onReady: ((SVGAVideoEntity) -> Any?)? = null,
) = SvgaLoader.loadSvgaSimple(this, url, isCropped, onReady, onError = onError)
