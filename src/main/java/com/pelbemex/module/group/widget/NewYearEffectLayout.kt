/*
 * Plays queued effect animations one at a time on this layout. Entries wait in the pool's base
 * queue or in a priority queue, and callNext always drains the priority queue first. Each entry's
 * file is fetched through DLManager, then played in a newly created Mp4AnimView that is added as a
 * child view. The isPlaying flag allows only one playback at a time. When a playback completes or
 * a step fails, resetAndCallNext clears the flag, removes the view and posts callNext on the main
 * looper.
 */
package com.pelbemex.module.group.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.isDebugEnabled
import com.pelbemex.base.exts.isMainThread
import com.pelbemex.base.exts.mainHandler
import com.pelbemex.base.exts.removeFromParent
import com.pelbemex.cache.DLManager
import com.pelbemex.cache.LoadOptions
import com.pelbemex.cache.bindFetchResource
import com.pelbemex.cache.widget.BasePoolLayout
import com.pelbemex.cache.widget.Mp4AnimView
import com.pelbemex.service.entity.DynamicItem
import com.pelbemex.service.entity.cache.DLInfo
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener
import io.reactivex.rxjava3.disposables.Disposable
import java.io.File
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import com.blankj.utilcode.util.ThreadUtils

class NewYearEffectLayout(
    context: Context,
    attrs: AttributeSet? = null
) : BasePoolLayout<DLInfo>(context, attrs), IAnimListener {

    private var mp4View: Mp4AnimView? = null
    private var isDestroy: Boolean = false
    private var isPlaying = false
    private var apiDisposable: Disposable? = null
    /**
     * Filled by addDataInHead. Because callNext takes from this queue first, these entries play
     * ahead of entries that addData queued earlier.
     */
    private val privilegesEffectQueue: BlockingQueue<DLInfo> = LinkedBlockingQueue()
    private val sHandler = Handler(Looper.getMainLooper())
    /**
     * One shared Runnable, so every scheduled advance runs callNext on the main looper through
     * sHandler.
     */
    private val nextRunnable: Runnable = Runnable { callNext() }
    private var mCurrentBoxInfo: DLInfo? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    /**
     * Cancels apiDisposable, stops and removes the current view, and empties both queues, so
     * nothing queued before detaching is played later.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        apiDisposable?.dispose()
        resetPage()
        mCurrentBoxInfo = null
        queue.clear()
        privilegesEffectQueue.clear()
    }

    private fun playAnim(
        file: File?,
        dynamicList: List<DynamicItem>,
        assetsPath: String? = null,
    ) {
        // View creation and addView must happen on the UI thread, so a call from another thread
        // posts itself to mainHandler and returns.
        if (!isMainThread()) {
            mainHandler.post { playAnim(file, dynamicList, assetsPath) }
            return
        }
        // The first callback resets and advances to the next entry. The second keeps the view,
        // binds the dynamic items, registers this layout as its listener and adds it.
        Mp4AnimView.create(context, file, { _, _ ->
            resetAndCallNext()
            false
        }, { animView ->
            mp4View = animView
            animView.bindFetchResource(dynamicList)
            animView.setAnimListener(this)
            addView(animView)
        }, false, assetsPath = assetsPath)
    }

    /**
     * Logs the error and resets the current player view.
     */
    override fun onFailed(errorType: Int, errorMsg: String?) {
        LogHelper.logMessage("MagicBoxNewLayout  onFailed  errorType=${errorType}  errorMsg=${errorMsg}")
        mp4View?.reset()
    }

    /** The player view is created: it takes the dynamic items, reports to this layout and is added. */
    fun onAnimViewReady(dynamicList: List<DynamicItem>?, animView: Mp4AnimView) {
        mp4View = animView
        animView.bindFetchResource(dynamicList)
        animView.setAnimListener(this)
        addView(animView)
    }

    override fun onVideoStart() = Unit

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) = Unit

    /**
     * Resets the finished player, then clears isPlaying, removes the view and schedules the next
     * entry.
     */
    override fun onVideoComplete() {
        mp4View?.reset()
        resetAndCallNext()
    }

    override fun onVideoDestroy() {
        // Exceptions are only printed, so teardown of the player does not throw out of the
        // listener callback.
        try {
            mp4View?.setFetchResource(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun add(m: DLInfo?) {
        // Null entries are dropped and never reach the queue.
        m?.let {
            queue.add(m)
        }
    }

    private fun callNext() {
        // Returns when nothing is queued in either queue, because isEmpty is overridden, or when a
        // playback is already running.
        if (isDestroy || isEmpty() || isPlaying) return
        try {
            // The flag is set before taking an entry, so any callNext posted in the meantime
            // returns at once. For example, if addData(A) and then addDataInHead(B) run before the
            // post executes, B is taken first and A waits.
            isPlaying = true
            mCurrentBoxInfo =
                if (privilegesEffectQueue.isNotEmpty()) privilegesEffectQueue.take() else take()
            if (mCurrentBoxInfo == null) {
                resetAndCallNext()
                return
            }
            mCurrentBoxInfo?.let { showMp4View(it) }
        } catch (e: Exception) {
            // A failed take or a failed start releases the slot and moves on, so one bad entry
            // does not stall the queue.
            resetAndCallNext()
        }
    }

    private fun callNextExecute() {
        // Posting instead of calling directly lets the current callback or caller finish before
        // the next entry starts.
        sHandler.post(nextRunnable)
    }

    private fun resetPage() {
        // The flag is cleared at once, while stopping and removing the view runs on the UI thread.
        // mp4View is set to null in finally, so this happens even if stopPlay throws.
        isPlaying = false
        // Stop and detach the current animation view
        ThreadUtils.runOnUiThread {
            try {
                mp4View?.stopPlay()
                mp4View?.let { it.removeFromParent() }
            } catch (e: Exception) {
            } finally {
                mp4View = null
            }
        }
    }

    private fun resetAndCallNext() {
        // Resetting first matters: callNext returns early while isPlaying is still true.
        resetPage()
        callNextExecute()
    }


    /**
     * 显示mp4动画
     */
    private fun showMp4View(boxInfo: DLInfo) {
        // Downloads the entry's file with LoadOptions(7, true). On failure the queue advances; on
        // success the file is played with an empty dynamic list.
        DLManager.getInstance().dlFile(
            boxInfo,
            LoadOptions(7, true),
            { _, _ -> resetAndCallNext() },
            onSuccess = { _, file ->
                file.absolutePath
                playAnim(file, ArrayList())
            }
        )
    }

    fun addData(boxInfo: DLInfo) {
        // When isDebugEnabled() is true, the entry is ignored entirely.
        if (isDebugEnabled()) return
        try {
            add(boxInfo)
            // Only schedules playback when idle, because a running playback will reach this entry
            // through resetAndCallNext.
            if (!isPlaying) {
                callNextExecute()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun addDataInHead(boxInfo: DLInfo) {
        if (isDebugEnabled()) return
        try {
            // Goes into the priority queue, so it plays before any entry waiting in the base
            // queue.
            privilegesEffectQueue.add(boxInfo)
            if (!isPlaying) {
                callNextExecute()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Counts priority entries too, so callNext does not stop while only addDataInHead entries are
     * waiting.
     */
    override fun isEmpty(): Boolean = super.isEmpty() && privilegesEffectQueue.isEmpty()



    companion object {
        /** A failed load of the effect file is left without an effect. */
        @JvmStatic
        fun ignoreFailure(code: Int, msg: String) = Unit
    }
}
