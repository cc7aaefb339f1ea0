/*
 * A PAG animation view that plays one file per call and reports the end of each run through a
 * single callback. playPath bumps a token and stores the callback. End and cancel events post the
 * token they saw, and the callback fires only if that token is still current. A later playPath or
 * recycleForReuse therefore silences reports from earlier runs. Loading tries the player's path
 * API first, then falls back to a PAGFile from disk or assets. Replaying the file already loaded
 * restarts it in place.
 */
package com.pelbemex.module.group.widget.flymic

import com.pelbemex.cache.isLowSpecOrFlagged
import android.content.Context
import android.util.AttributeSet
import com.pelbemex.base.utils.MemoryUtils
import org.libpag.PAGFile
import org.libpag.PAGImageView
import org.libpag.PAGScaleMode

class FlyMicPagImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : PAGImageView(context, attrs), PAGImageView.PAGImageViewListener {

    /**
     * Incremented by each playPath and recycleForReuse call, and any posted report carrying an
     * older value is ignored.
     */
    private var callbackToken = 0L
    private var onEndCallback: ((FlyMicPagImageView) -> Unit)? = null
    /**
     * A match with the requested path lets playPath restart instead of reload, and null forces a
     * fresh load.
     */
    private var loadedPagPath: String? = null

    init {
        addListener(this)
        setRepeatCount(1)
        setScaleMode(PAGScaleMode.LetterBox)
    }

    override fun onAnimationStart(pag: PAGImageView?) = Unit

    override fun onAnimationEnd(pag: PAGImageView?) {
        val token = callbackToken
        // The token is captured now but checked later in the posted block, so a playPath made in
        // between makes this report stale.
        post { dispatchAnimationEnd(token, this) }
    }

    override fun onAnimationCancel(pag: PAGImageView?) {
        val token = callbackToken
        post { dispatchAnimationCancel(token, this) }
    }

    override fun onAnimationRepeat(pag: PAGImageView?) = Unit

    override fun onAnimationUpdate(pag: PAGImageView?) = Unit

    companion object {
        /**
         * End and cancel are dispatched identically, and both invoke the same callback.
         */
        fun dispatchAnimationEnd(
            token: Long,
            view: FlyMicPagImageView
        ) {
            if (token == view.callbackToken) {
                view.onEndCallback?.invoke(view)
            }
        }

        fun dispatchAnimationCancel(
            token: Long,
            view: FlyMicPagImageView
        ) {
            if (token == view.callbackToken) {
                view.onEndCallback?.invoke(view)
            }
        }
    }

    fun playPath(
        pagPath: String,
        onEnd: ((FlyMicPagImageView) -> Unit)? = null
    ): Boolean {
        if (pagPath.isBlank()) return false
        // Compared before stopping playback, against the path left by the previous load.
        val sameFileReplay = pagPath == loadedPagPath
        stopPlaybackIfNeeded()
        setRenderScale(
            when {
                // The first matching condition wins: 0.3 for flagged or low-spec devices, 0.6 for
                // low-memory devices, otherwise full scale.
                isLowSpecOrFlagged -> 0.3f
                MemoryUtils.isLowMemoryDevice() -> 0.6f
                else -> 1.0f
            }
        )
        // The new token invalidates any report already posted for the previous run.
        callbackToken += 1L
        onEndCallback = onEnd
        visibility = VISIBLE
        val started = if (sameFileReplay) {
            restartLoadedPath(pagPath)
        } else {
            loadPathOptimized(pagPath)
        }
        return if (started) {
            play()
            true
        } else {
            // On a failed load the callback runs at once and synchronously, so callers still get
            // their end handling.
            onEndCallback?.invoke(this)
            false
        }
    }

    fun recycleForReuse() {
        // Bumping the token and dropping the callback mutes pending reports, and clearing
        // loadedPagPath makes the next playPath load from scratch.
        callbackToken += 1L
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

    private fun isAbsolutePath(path: String): Boolean {
        return path.startsWith("/")
    }

    private fun loadPathOptimized(path: String): Boolean {
        val pagPath = normalizePagPath(path)
        // Any exception from setPath counts as failure and leads to the PAGFile fallback.
        val normalizedPagPlayerResult = runCatching { setPath(pagPath) }.getOrElse { false }
        if (normalizedPagPlayerResult) {
            loadedPagPath = path
            return true
        }

        // A path starting with a slash loads from the file system and anything else loads as an
        // asset name. A null result fails the call.
        val pagFile = if (isAbsolutePath(path)) {
            PAGFile.Load(path)
        } else {
            PAGFile.Load(context.assets, path)
        } ?: return false
        setComposition(pagFile)
        loadedPagPath = path
        return true
    }

    private fun normalizePagPath(path: String): String {
        return if (isAbsolutePath(path)) path else "assets://$path"
    }

    private fun restartLoadedPath(path: String): Boolean {
        // Rewinds to frame 0 and keeps the loaded composition if flush succeeds.
        setCurrentFrame(0)
        if (flush()) return true
        // Flush failed: force a fresh load.
        loadedPagPath = null
        return loadPathOptimized(path)
    }

    private fun stopPlaybackIfNeeded() {
        // Any exception from pause is swallowed, so stopping never aborts playPath or
        // recycleForReuse.
        runCatching {
            pause()
        }
    }
}
