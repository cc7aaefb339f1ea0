package com.pelbemex.cache.widget.redpacket

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.loadImage
import com.pelbemex.cache.DLManager
import com.pelbemex.cache.widget.Mp4AnimView
import com.pelbemex.cache.widget.pag.HobyPAGImageView
import com.pelbemex.cache.widget.pag.HobyPAGView
import com.pelbemex.service.entity.cache.DLInfo
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Shows one red envelope skin resource. A skin URL is downloaded to the public cache and shown by
 * the child that fits it: a .pag file in the PAG view the caller asks for, a .mp4 in an MP4 view,
 * anything else as a still image. Until the skin is ready, and whenever it fails, the default
 * drawable (or the caller's default callback) is shown in a plain image child.
 */
class RedEnvelopeSkinResourceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** Which child renders a PAG skin; other file kinds pick their own child. */
    enum class ResourceViewType { IMAGE_VIEW, PAG_IMAGE_VIEW, PAG_VIEW }

    private val defaultImageView = ImageView(context)
    private var skinView: View? = null
    private var loadingUrl: String? = null

    init {
        addView(defaultImageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Shows the default first, then the skin at [url] once it is downloaded. A later load or
     * [showDefault] replaces a load still in flight.
     */
    fun loadSkinResource(
        url: String,
        defaultRes: Int = 0,
        scaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_XY,
        viewType: ResourceViewType = ResourceViewType.IMAGE_VIEW,
        pLoadDefaultCallback: ((ImageView) -> Unit)? = null
    ) {
        showDefault(defaultRes, scaleType, pLoadDefaultCallback)
        if (url.isBlank()) return
        loadingUrl = url
        val lower = url.substringBefore('?').lowercase()
        if (!lower.endsWith(".pag") && !lower.endsWith(".mp4")) {
            releaseSkinView()
            defaultImageView.scaleType = scaleType
            defaultImageView.loadImage(url, defaultRes)
            return
        }
        DLManager.getInstance().dlFile(
            DLInfo(url, "", 0, "DL_PUBLIC_"),
            onError = { code, msg ->
                ToastHelper.mainHandler.post {
                    if (loadingUrl == url) onSkinResult(this, 0L, defaultRes, scaleType, pLoadDefaultCallback, code, msg)
                }
            },
            onSuccess = { _, file ->
                ToastHelper.mainHandler.post {
                    if (loadingUrl == url) showSkinFile(file, lower.endsWith(".mp4"), scaleType, viewType, defaultRes, pLoadDefaultCallback)
                }
            }
        )
    }

    private fun showSkinFile(
        file: File,
        isMp4: Boolean,
        scaleType: ImageView.ScaleType,
        viewType: ResourceViewType,
        defaultRes: Int,
        callback: ((ImageView) -> Unit)?
    ) {
        releaseSkinView()
        val fitMode = if (scaleType == ImageView.ScaleType.CENTER_CROP) 2 else 3
        val view: View = when {
            isMp4 -> Mp4AnimView(context).also { mp4 ->
                handleMp4AnimView(0L, this, mp4)
                mp4.playFile(file) { code, msg ->
                    // The player reports -1 whenever it resets; the skin is then gone, so the
                    // default comes back unless another skin has taken its place.
                    if (skinView === mp4) onSkinResult(this, 0L, defaultRes, scaleType, callback, code, msg)
                    true
                }
            }
            viewType == ResourceViewType.PAG_VIEW -> HobyPAGView(context).also { pag ->
                pag.setPath(file.absolutePath)
                pag.setScaleMode(fitMode)
                pag.setRepeatCount(0)
                pag.play()
            }
            else -> HobyPAGImageView(context).also { pag ->
                if (!pag.setPath(file.absolutePath)) {
                    onSkinResult(this, 0L, defaultRes, scaleType, callback, -1, "pag load failed")
                    return
                }
                pag.setScaleMode(fitMode)
                pag.setRepeatCount(0)
                pag.play()
            }
        }
        skinView = view
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        defaultImageView.visibility = GONE
        visibility = VISIBLE
    }

    /**
     * Drops any skin and shows [defaultRes] with [scaleType]; [callback] then decorates the image
     * (e.g. a drawn background when there is no drawable).
     */
    fun showDefault(
        defaultRes: Int = 0,
        scaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_XY,
        callback: ((ImageView) -> Unit)? = null
    ) {
        loadingUrl = null
        releaseSkinView()
        visibility = VISIBLE
        defaultImageView.visibility = VISIBLE
        defaultImageView.scaleType = scaleType
        if (defaultRes != 0) defaultImageView.setImageResource(defaultRes) else defaultImageView.setImageDrawable(null)
        callback?.invoke(defaultImageView)
    }

    /** Hides the view and frees the skin's player. */
    fun hideAndRelease() {
        loadingUrl = null
        releaseSkinView()
        defaultImageView.setImageDrawable(null)
        visibility = GONE
    }

    private fun releaseSkinView() {
        val view = skinView ?: return
        // Cleared first: a player's end callback may come back here through onSkinResult.
        skinView = null
        when (view) {
            is HobyPAGView -> view.releaseForRemove()
            is HobyPAGImageView -> view.pause()
            is Mp4AnimView -> view.stopPlay()
        }
        removeView(view)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releaseSkinView()
        defaultImageView.visibility = VISIBLE
    }

    companion object {
        @JvmStatic
        fun applySkin(view: RedEnvelopeSkinResourceView, resId: Int, scaleType: ImageView.ScaleType, callback: ((ImageView) -> Unit)?): Unit =
            view.showDefault(resId, scaleType, callback)

        @JvmStatic
        fun applySkinAlt(view: RedEnvelopeSkinResourceView, resId: Int, scaleType: ImageView.ScaleType, callback: ((ImageView) -> Unit)?): Unit =
            view.showDefault(resId, scaleType, callback)

        @JvmStatic
        fun applySkinDefault(view: RedEnvelopeSkinResourceView, resId: Int, scaleType: ImageView.ScaleType, callback: ((ImageView) -> Unit)?): Unit =
            view.showDefault(resId, scaleType, callback)

        /** A play/load result: code 0 is a normal end and keeps the skin; any other code falls back to the default. */
        @JvmStatic
        fun onSkinResult(
            view: RedEnvelopeSkinResourceView, delay: Long, resId: Int, scaleType: ImageView.ScaleType,
            callback: ((ImageView) -> Unit)?, code: Int, msg: String?
        ) {
            if (code == 0) return
            if (delay > 0L) view.postDelayed({ view.showDefault(resId, scaleType, callback) }, delay)
            else view.showDefault(resId, scaleType, callback)
        }

        @JvmStatic
        fun onSkinResultAlt(
            view: RedEnvelopeSkinResourceView, delay: Long, resId: Int, scaleType: ImageView.ScaleType,
            callback: ((ImageView) -> Unit)?, code: Int, msg: String?
        ) = onSkinResult(view, delay, resId, scaleType, callback, code, msg)

        /** Sets up an MP4 skin player: it loops, and starts after [delay] ms when positive. */
        @JvmStatic
        fun handleMp4AnimView(delay: Long, view: RedEnvelopeSkinResourceView, mp4AnimView: Mp4AnimView) {
            mp4AnimView.isLoop = true
            mp4AnimView.setLoop(Int.MAX_VALUE)
            if (delay > 0L) {
                mp4AnimView.visibility = INVISIBLE
                view.postDelayed({ mp4AnimView.visibility = VISIBLE }, delay)
            }
        }

        /** True only for the first caller after the flag was set. */
        @JvmStatic
        fun consumeFlag(flag: AtomicBoolean): Boolean = flag.getAndSet(false)

        /** Download progress of a skin; the view shows the default until the file is complete. */
        @JvmStatic
        fun onLoadProgress(progress: Float) = Unit

        /** Play progress of a skin; looping skins need no progress handling. */
        @JvmStatic
        fun onPlayProgress(progress: Float) = Unit
    }
}
