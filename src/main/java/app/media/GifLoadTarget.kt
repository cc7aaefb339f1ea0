/*
 * Glide target for a GifDrawable. When the drawable is ready, it is posted to the main thread
 * inside a TaskRunnable, together with the file, context, cut option, callback and config. On
 * failure, the callback is told first, and then a ModeRunnable built from the request manager and
 * this target is posted on the main handler. The constructor only stores its arguments; nothing
 * runs until Glide calls back.
 */
package app.media

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.camera.core.processing.concurrent.TaskRunnable
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.task.MainThreadExecutor
import com.opensource.svgaplayer.ModeRunnable
import gifcut.CutOption
import gifcut.GifCutResultCallback
import com.bumptech.glide.request.transition.Transition
import java.io.File

class GifLoadTarget : CustomTarget<GifDrawable> {
    internal val file: File?
    private val context: Context?
    private val option: CutOption?
    private val callback: GifCutResultCallback?
    private val config: GifCutOwner
    private val requestManager: RequestManager?

    constructor(
        callback: GifCutResultCallback?, requestManager: RequestManager?,
        file: File?, context: Context?, option: CutOption?,
        config: GifCutOwner
    ) {
        this.callback = callback
        this.requestManager = requestManager
        this.file = file
        this.context = context
        this.option = option
        this.config = config
    }

    override fun onResourceReady(resource: GifDrawable, transition: Transition<in GifDrawable>?) {
        MainThreadExecutor.getInstance()
            .postToMain(TaskRunnable(resource, file, context, option, callback, config, 4))
    }

    /**
     * Left empty: the target keeps no reference to the drawable, so there is nothing to release.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        // Because the post sits in finally, the ModeRunnable is posted even when callback is null
        // and !! throws.
        try {
            callback!!.onFailure("gif load fail")
        } finally {
            ToastHelper.mainHandler.post(ModeRunnable(requestManager, this, 19))
        }
    }
}
