/*
 * Shows a user's header SVGA animation. attach stores the uid, header id and URL, then hides and
 * clears the view if any of them is missing, zero or empty. Otherwise it passes the view and URL
 * to the app's cache provider to load. reset wipes that binding and hides the view.
 */
package com.pelbemex.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.opensource.svgaplayer.SVGAImageView
import router.AppRouter

class HeaderSVGAImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SVGAImageView(context, attrs, defStyleAttr) {

    private var uid = 0L
    private var headid = 0
    private var headUrl: String? = null

    /**
     * Frames are not cleared on detach or stop; attach and reset clear them explicitly instead.
     */
    init {
        clearsAfterDetached = false
        clearsAfterStop = false
    }

    fun attach(
        uid: Long, headid: Int, headUrl: String?,
        onError: (providerType: Int, error: String?) -> Boolean = { _, _ -> false }
    ) {
        this.uid = uid
        this.headid = headid
        this.headUrl = headUrl
        if (uid <= 0L || headid == 0 || headUrl.isNullOrEmpty()) {
            visibility = View.GONE
            clear()
            stopAnimation(true)
        } else {
            AppRouter.getCacheProvider()?.loadHeaderSvga(this, headUrl, onError) {
            }
        }
    }

    fun reset() {
        uid = 0
        headid = 0
        headUrl = null
        stopAnimation(true)
        clearAnimation()
        clear()
        visibility = View.GONE
    }

}
