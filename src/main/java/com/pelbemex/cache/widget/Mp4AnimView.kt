/*
 * Builds a full-size MP4 animation view, plays it from a file or an asset path, and reports the
 * end of each play through one callback. The companion create picks the view type, sets its scale
 * type, listener and loop, and hands it to onCreated. Only then does it start playback. playFile
 * and playAssetsFile store the callback in callNext. Failure, non-looping completion and missing
 * input all end in reset, which calls that callback on the main thread, clears it and detaches the
 * view from its parent.
 */
package com.pelbemex.cache.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import app.dispatch.ActionDispatcher
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.removeFromParent
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ScreenUtils

open class Mp4AnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AnimView(context, attrs), IAnimListener {

    private val TAG = javaClass.simpleName
    /**
     * Holds the callback from the latest playFile or playAssetsFile call; reset invokes it and
     * then sets it to null.
     */
    private var callNext: ((type: Int, error: String) -> Boolean)? = null
    /**
     * Set from create's videoStartBack and run by onVideoStart once playback begins.
     */
    internal var videoStartBackInner: (() -> Unit)? = null
    var isLoop = false
    private var assetUrl: String? = ""

    companion object {
        /**
         * 定义静态函数，方便构建
         */
        fun create(
            context: Context,
            file: File?,
            error: (type: Int, error: String) -> Boolean,
            onCreated: (animView: Mp4AnimView) -> Unit,
            isLoop: Boolean = false,
            type: ScaleType = ScaleType.CENTER_CROP,
            isResizeToScreen: Boolean = false,
            assetsPath: String? = null,
            hideCallback: ActionDispatcher? = null,
            videoStartBack: (() -> Unit)? = null
        ) {
            try {
                // A non-null hideCallback selects HideMp4AnimView with the dispatcher stored in
                // curHideCallback; otherwise a plain Mp4AnimView is built.
                val animView = if (hideCallback == null) {
                    Mp4AnimView(context)
                } else {
                    HideMp4AnimView(context).apply {
                        curHideCallback = hideCallback
                    }
                }
                // -1 is MATCH_PARENT for both width and height.
                animView.layoutParams = ViewGroup.LayoutParams(-1, -1)
                // Both sides take the app screen width, so a screen 1080 pixels wide gives a 1080
                // x 1080 view.
                if (isResizeToScreen && animView.layoutParams != null) {
                    animView.layoutParams = animView.layoutParams.apply {
                        width = ScreenUtils.getAppScreenWidth()
                        height = ScreenUtils.getAppScreenWidth()
                    }
                }
                animView.setScaleType(type)
                animView.videoStartBackInner = videoStartBack
                // The view listens to itself, so player failure and completion events reach
                // onFailed and onVideoComplete and from there reset.
                animView.setAnimListener(animView)
                animView.isLoop = isLoop
                // isLoop also keeps onVideoComplete from calling reset, so a looping view stays
                // attached.
                if (isLoop) {
                    animView.setLoop(999999)
                }
                // The caller receives the view before any playback call is made.
                onCreated.invoke(animView)

                // Assets are used only when file is null and assetsPath is non-empty; every other
                // case goes to playFile, which resets at once for a null file.
                when {
                    file == null && !assetsPath.isNullOrEmpty() -> {
                        animView.playAssetsFile(assetsPath, error)
                    }

                    else -> {
                        animView.playFile(file, error)
                    }
                }
            } catch (e: Exception) {
                // Setup errors go straight to error, because callNext may not be set yet.
                e.printStackTrace()
                error.invoke(-1, "create animView error ${e.message}")
            }
        }

        // 复制Assets中的文件到内部存储目录，并返回文件对象
        fun copyAssetToFile(context: Context, assetPath: String): File? {
            return try {
                val outputFile = File(context.filesDir, File(assetPath).name)
                context.assets.open(assetPath).use { inputStream ->
                    FileOutputStream(outputFile).use { outputStream ->

                        val buffer = ByteArray(1024)
                        var length: Int
                        // read returns -1 at end of stream, which ends the 1024-byte copy loop.
                        while (inputStream.read(buffer).also { length = it } > 0) {
                            outputStream.write(buffer, 0, length)
                        }

                        outputStream.flush()
                        outputStream.close()
                        inputStream.close()
                    }
                }

                outputFile
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        }
    }

    override fun onFailed(errorType: Int, errorMsg: String?) {
        LogHelper.logMessage("Mp4AnimView  onFailed  errorType=$errorType  errorMsg=$errorMsg")
        // Any player failure ends the play the same way as completion.
        reset()
    }

    override fun onVideoComplete() {
        LogHelper.logMessage("Mp4AnimView  onVideoComplete")
        if (!isLoop) reset()
    }

    override fun onVideoDestroy() {
        LogHelper.logMessage("Mp4AnimView  onVideoDestroy")
        try {
            // Any exception from clearing the fetch resource is printed and swallowed.
            setFetchResource(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {

    }

    override fun onVideoStart() {
        LogHelper.logMessage("Mp4AnimView  onVideoStart")
        // If mainHandler is null, the start callback is skipped.
        ToastHelper.mainHandler?.post { videoStartBackInner?.invoke() }
    }

    /**
     * A null or empty path, or an exception from startPlay, resets at once, which reports through
     * error and removes the view.
     */
    fun playAssetsFile(assetsPath: String?, error: (type: Int, error: String) -> Boolean) {
        callNext = error
        assetUrl = assetsPath
        assetsPath?.let {
            try {
                if (it.isEmpty()) reset()
                else {
                    startPlay(context.assets, it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                reset()
            }
        } ?: reset()
    }

    override fun onVideoConfigReady(config: AnimConfig): Boolean {
        return true
    }

    /**
     * A null file or one that does not exist resets at once.
     */
    fun playFile(file: File?, error: (type: Int, error: String) -> Boolean) {
        callNext = error
        file?.let {
            try {
                if (FileUtils.isFileExists(it)) {
                    startPlay(it)
                } else reset()
            } catch (e: Exception) {
                e.printStackTrace()
                reset()
            }
        } ?: reset()
    }

    /**
     * Runs on the main thread. Type -1 and the same message are sent once per play, whether after
     * completion, a playback failure or rejected input.
     */
    fun reset() {
        AppExecutors.runOnMainThread {
            callNext?.invoke(-1, "execute mp4 anim success")
            // Clearing after the call means a later reset only removes the view again.
            callNext = null
            removeFromParent()
        }
    }
}
