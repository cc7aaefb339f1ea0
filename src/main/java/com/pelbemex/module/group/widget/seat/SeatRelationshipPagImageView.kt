/*
 * Plays one PAG animation at a time for a seat relationship effect and reports its end through a
 * callback. playPath loads the file, or rewinds it when the same path is already loaded, sets a
 * render scale by device class and starts playback. onEnd fires on end or cancel, and at once when
 * loading fails. A token raised by each playPath and recycleForReuse makes end callbacks of an
 * earlier playback be ignored, and recycleForReuse resets transforms and hides the view so it can
 * be played again.
 */
package com.pelbemex.module.group.widget.seat

import com.pelbemex.cache.isLowSpecOrFlagged
import android.content.Context
import android.util.AttributeSet
import com.pelbemex.base.utils.MemoryUtils
import org.libpag.PAGFile
import org.libpag.PAGImageView
import org.libpag.PAGScaleMode

/**
 * Seat 关系 PAG 播放视图。
 */
class SeatRelationshipPagImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : PAGImageView(context, attrs), PAGImageView.PAGImageViewListener {

    private var onEndCallback: ((SeatRelationshipPagImageView) -> Unit)? = null
    private var callbackToken: Long = 0L
    /**
     * Path currently set on the view. Null makes the next playPath load the file from scratch.
     */
    private var loadedPagPath: String? = null

    init {
        addListener(this)
        setScaleMode(PAGScaleMode.LetterBox)
        // Hidden until playPath shows it.
        visibility = GONE
    }

    private fun loadPath(pagPath: String): Boolean {
        // setPath is tried first. If it throws or returns false, the file is loaded with
        // PAGFile.Load and set as a composition, and a null from Load reports failure.
        val isSetPathSuccess = runCatching { setPath(pagPath) }.getOrDefault(false)
        if (isSetPathSuccess) {
            loadedPagPath = pagPath
            return true
        }
        val pagFile = PAGFile.Load(pagPath) ?: return false
        setComposition(pagFile)
        loadedPagPath = pagPath
        return true
    }

    private fun restartLoadedPath(pagPath: String): Boolean {
        // Rewinds to frame 0. If flush fails, the remembered path is dropped and the file is
        // loaded again.
        setCurrentFrame(0)
        if (flush()) return true
        loadedPagPath = null
        return loadPath(pagPath)
    }

    private fun stopPlaybackIfNeeded() {
        runCatching { pause() }
    }

    override fun onAnimationCancel(pagImageView: PAGImageView?) {
        val token = callbackToken
        post {
            // Ignore callbacks from a playback that has since been replaced or recycled.
            if (token == callbackToken) {
                onEndCallback?.invoke(this)
            }
        }
    }

    override fun onAnimationEnd(pagImageView: PAGImageView?) {
        val token = callbackToken
        post {
            // Ignore callbacks from a playback that has since been replaced or recycled.
            if (token == callbackToken) {
                onEndCallback?.invoke(this)
            }
        }
    }

    override fun onAnimationRepeat(pagImageView: PAGImageView?) {}
    override fun onAnimationStart(pagImageView: PAGImageView?) {}
    override fun onAnimationUpdate(pagImageView: PAGImageView?) {}

    fun playPath(
        pagPath: String,
        repeatCount: Int,
        onEnd: ((SeatRelationshipPagImageView) -> Unit)? = null
    ): Boolean {
        if (pagPath.isBlank()) return false

        // A repeat of the loaded path is rewound instead of reloaded.
        val isFlush = pagPath == loadedPagPath
        stopPlaybackIfNeeded()
        // Raising the token before the new callback is set keeps end events still posted from the
        // previous playback from reaching the new onEnd.
        callbackToken++
        onEndCallback = onEnd
        visibility = VISIBLE
        // Render scale is 0.3 on low-spec or flagged devices, 0.6 on low-memory ones and 1
        // otherwise.
        if (isLowSpecOrFlagged == true) {
            setRenderScale(0.3f)
        } else if (MemoryUtils.isLowMemoryDevice()) {
            setRenderScale(0.6f)
        } else {
            setRenderScale(1f)
        }
        setRepeatCount(repeatCount)

        val isPlay:Boolean = if (isFlush) {
            restartLoadedPath(pagPath)
        } else {
            loadPath(pagPath)
        }

        if (isPlay) {
            play()
            return true
        }

        // A failed load still calls onEnd, synchronously, so callers get the same end signal as
        // after a playback.
        onEndCallback?.invoke(this)
        return false
    }

    fun recycleForReuse() {
        // Raising the token first makes any end callback already posted for the old owner be
        // ignored.
        callbackToken++
        onEndCallback = null
        loadedPagPath = null
        stopPlaybackIfNeeded()
        alpha = 1f
        scaleX = 1f
        scaleY = 1f
        translationX = 0f
        translationY = 0f
        visibility = GONE
    }

}
