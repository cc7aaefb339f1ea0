/*
 * Shows a user's SVGA animation, loaded from their headUrl through the router's cache provider. It
 * hides itself when the user is invalid or the view is detached. attachWithOutError stores the
 * user, requests the entity and caches it together with the URL it came from. onAttachedToWindow
 * replays that cached entity when the URL still matches; otherwise it requests again and uses the
 * view tag to drop results for a URL that is no longer current.
 */
package com.pelbemex.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.pelbemex.base.utils.FormatUtils
import com.pelbemex.base.exts.UserUtils
import router.AppRouter
import com.pelbemex.base.provider.CacheProvider
import com.pelbemex.service.entity.base.BaseUserInfo
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity

class HeaderSVGAImageView1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SVGAImageView(context, attrs) {

    private var userInfo: BaseUserInfo? = null
    private var videoUrl: String? = null
    private var mSVGAVideoEntity: SVGAVideoEntity? = null

    init {
        // Keep the loaded item across detach and stop, so onAttachedToWindow can restart it
        // without reloading.
        clearsAfterDetached = false
        clearsAfterStop = false
    }

    fun attachWithOutError(userInfo: BaseUserInfo?) {
        this.userInfo = userInfo
        if (FormatUtils.isValidUser(userInfo).not()){
            reset()
            return
        }

        // Caches the entity here. Playback starts here if already attached, else in onAttachedToWindow.
        AppRouter.getCacheProvider()?.playSvga(this, userInfo?.headUrl, NoOpLoadCallback) {svgaVideoEntity->
            mSVGAVideoEntity = svgaVideoEntity
            videoUrl = userInfo?.headUrl
            // The result may arrive after another user was attached. It plays only when the URL it
            // was requested for still matches the current user's.
            if (isAttachedToWindow && this.userInfo?.headUrl == videoUrl) {
                videoItem = svgaVideoEntity
                startAnimation()
                visibility = View.VISIBLE
            }
            true
        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (FormatUtils.isValidUser(this.userInfo).not()){
            reset()
            return
        }

        // Reload when nothing is cached or the cached entity belongs to a different URL.
        if (videoUrl.isNullOrEmpty()||userInfo?.headUrl!=videoUrl||mSVGAVideoEntity==null){
            // The tag records the requested URL; the callback compares it with the current user's
            // URL to discard stale results.
            tag = userInfo?.headUrl
            AppRouter.getCacheProvider()?.playSvga(this, userInfo?.headUrl, NoOpRefreshCallback) { svgaVideoEntity ->
                if (FormatUtils.isValidUser(this.userInfo).not()){
                    reset()
                    return@playSvga true
                }
                if (tag.toString().isEmpty() || tag.toString()!=userInfo?.headUrl) {
                    reset()
                } else {
                    videoItem = svgaVideoEntity
                    startAnimation()
                    visibility = View.VISIBLE
                }

                true
            }
        }else{
            videoItem = mSVGAVideoEntity
            startAnimation()
            visibility = View.VISIBLE

        }


    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stays hidden until a later attach starts playback and shows it again.
        visibility = View.GONE
        if (isAnimating) {
            stopAnimation()
        }
    }

    /**释放SVGA动画*/
    fun reset(){
        userInfo = null
        videoItem = null
        stopAnimation(true)
        clearAnimation()
        clear()
        visibility = View.GONE
    }
}
