/*
 * Plays an SVGA animation in an SVGAImageView from a web URL or an asset name. playSvga checks the
 * url, starts parsing and shows the view at once; SvgaCallback later sets the parsed video with
 * anti-aliasing and starts it, or hides the view on error. A url that is empty or does not end in
 * .svga instead stops, clears and hides the view.
 */
package com.pelbemex.base.utils

import android.view.View
import com.pelbemex.base.exts.getAppInstance
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.lang.ref.WeakReference
import java.net.MalformedURLException
import java.net.URL

object SvgaUtils {
    /**
     * 播放svga动画
     *
     * @param imageView svga容器
     * @param url       svga动画地址
     */
    fun playSvga(imageView: SVGAImageView?, url: String?) {
        // For example "a.svga?v=1" fails endsWith and hides the view.
        if (url.isNullOrEmpty() || !url.endsWith(".svga")) {
            if (imageView != null) {
                imageView.stopAnimation()
                imageView.clear()
                imageView.setVisibility(View.GONE)
            }
            return
        }
        // Past the url check the view must be non-null; while it is animating, a new url is
        // ignored.
        if (imageView!!.isAnimating) {
            return
        }
        val svgaParser = SVGAParser(getAppInstance())
        val callback = SvgaCallback(imageView, 1)
        if (url.startsWith("http://") || url.startsWith("https://")) {
            try {
                svgaParser.decodeFromURL(
                    URL(url), callback,
                    null, false
                )
                imageView.setVisibility(View.VISIBLE)
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            }
        } else {
            svgaParser.decodeFromAssets(
                url, callback,
                null, false
            )
            imageView.setVisibility(View.VISIBLE)
        }
    }

    //region 回调函数

    /**
     * SVGA 回调函数
     *
     */
    class SvgaCallback(
        imageView: SVGAImageView,
        loopSize: Int
    ) : SVGAParser.ParseCompletion {
        /**
         * Held weakly so a slow parse does not keep the view alive; if the view is gone, results
         * are dropped.
         */
        private val viewRef: WeakReference<SVGAImageView> =
            WeakReference(imageView)

        override fun onComplete(videoItem: SVGAVideoEntity) {
            val view = viewRef.get() ?: return
            videoItem.antiAlias = true
            view.setVideoItem(videoItem)
            view.startAnimation()
        }

        override fun onError(message: String?, e: Exception?) {
            val imageView = viewRef.get()
            imageView?.setVisibility(View.GONE)
        }
    } //endregion
}
