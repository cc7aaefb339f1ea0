/*
 * Plays an MP4 animation when a new-year notice arrives over the event bus, then opens a fireworks
 * dialog once the video completes. Each notice moves to the main thread and its file is downloaded
 * through DLManager. playAnim then builds a fresh Mp4AnimView, stopping and resetting any previous
 * one that is still attached. The layout listens to its own player's callbacks, and its event-bus
 * registration and pending work are tied to window attachment.
 */
package com.pelbemex.module.group.widget

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.isMainThread
import com.pelbemex.base.exts.mainHandler
import com.pelbemex.base.exts.removeFromParent
import com.pelbemex.base.global.ChatCacheDirectories
import com.pelbemex.cache.DLManager
import com.pelbemex.cache.LoadOptions
import com.pelbemex.cache.bindFetchResource
import com.pelbemex.cache.widget.BasePoolLayout
import com.pelbemex.cache.widget.Mp4AnimView
import com.pelbemex.module.group.dialog.NewYearFireworksFragment
import com.pelbemex.service.entity.DynamicItem
import com.pelbemex.service.entity.app.NewYearNotify
import com.pelbemex.service.entity.cache.DLInfo
import com.pelbemex.service.entity.im.msg_30.IMBroadcastMagicBox
import app.eventbus.EventBusSubscriber
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener
import io.reactivex.rxjava3.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import com.blankj.utilcode.util.ThreadUtils

class NewYear2026Layout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BasePoolLayout<IMBroadcastMagicBox>(context, attrs), IAnimListener, EventBusSubscriber {
    /**
     * The current player view; it is replaced on each play and set to null by resetPage.
     */
    private var mp4View: Mp4AnimView? = null
    private var mCurrentBoxInfo: IMBroadcastMagicBox? = null

    private var apiDisposable: Disposable? = null

    override fun add(m: IMBroadcastMagicBox?) {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerEventBus()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pending work, queued items and the current box are dropped, so a layout that is attached
        // again starts empty.
        apiDisposable?.dispose()
        mCurrentBoxInfo = null
        queue.clear()
        unRegisterEventBus()
    }

    override fun onFailed(errorType: Int, errorMsg: String?) {
        LogHelper.logMessage("NewYear2026Layout  onFailed  errorType=$errorType  errorMsg=$errorMsg")
        // On a playback error the click handler is removed and the view is reset, and no dialog is
        // shown.
        mp4View?.setOnClickListener(null)
        mp4View?.reset()
    }

    override fun onVideoStart() {

    }

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {

    }

    override fun onVideoDestroy() {
        // An exception from clearing the fetch resource is only printed, so teardown carries on.
        try {
            mp4View?.setFetchResource(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onVideoComplete() {
        mp4View?.setOnClickListener(null)
        mp4View?.reset()
        apiDisposable?.dispose()
        // The dialog gets an empty Bundle as its arguments and opens only after a completed play,
        // never after a failure.
        val fragment = NewYearFireworksFragment()
        fragment.arguments = Bundle()
        fragment.showDialog(context)
    }

    /**
     * The player view is created. A previous view still attached is stopped and reset first; a
     * click on the new view resets it once it has stopped running.
     */
    fun onAnimViewReady(dynamicList: List<DynamicItem>?, animView: Mp4AnimView) {
        // Same sequence as the ready callback inside playAnim: stop and reset a previous view that
        // is still attached, swap in the new one, bind resources and this listener, then add it.
        mp4View?.takeIf { it.parent != null }?.let {
            try {
                mp4View?.stopPlay()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            mp4View?.reset()
        }
        mp4View = animView
        animView.setOnClickListener { view ->
            (view as? Mp4AnimView)?.takeIf { !it.isRunning() }?.let {
                it.setOnClickListener(null)
                it.reset()
            }
        }
        animView.bindFetchResource(dynamicList)
        animView.setAnimListener(this)
        addView(animView)
    }

    internal fun playAnim(file: File?, dynamicList: List<DynamicItem>, assetsPath: String? = null) {
        // When called off the main thread it reposts itself with the same arguments and returns,
        // so the view work below runs on the main thread.
        if (!isMainThread()) {
            mainHandler.post { playAnim(file, dynamicList, assetsPath) }
            return
        }

        Mp4AnimView.create(
            context,
            file,
            { _, _ -> false },
            { animView ->
                // Drop a previous animation view that is still attached.
                mp4View?.takeIf { it.parent != null }?.let {
                    // A stopPlay failure is only printed, so the old view is still reset.
                    try {
                        mp4View?.stopPlay()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    mp4View?.reset()
                }
                mp4View = animView
                animView.setOnClickListener { view ->
                    (view as? Mp4AnimView)?.takeIf { !it.isRunning() }?.let {
                        it.setOnClickListener(null)
                        it.reset()
                    }
                }
                mp4View?.let { view ->
                    view.bindFetchResource(dynamicList)
                    view.setAnimListener(this)
                }
                addView(animView)
            },
            false,
            assetsPath = assetsPath
        )
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onNewYearNotify(newYearNotify: NewYearNotify?) {
        // Null events are ignored; the rest move to the main thread because this subscriber runs
        // on a background thread.
        if (newYearNotify == null) return
        mainHandler.post {
            handleNewYearNotify(newYearNotify, this@NewYear2026Layout)
        }
    }

    override fun isNeededEventBus(): Boolean = true

    internal fun resetPage() {
        // Errors from stopping or removing the view are swallowed, and finally always clears
        // mp4View, so the next play does not touch the old view.
        ThreadUtils.runOnUiThread {
            try {
                mp4View?.stopPlay()
                mp4View?.removeFromParent()
            } catch (e: Exception) {
            } finally {
                mp4View = null
            }
        }
    }

    companion object {
        /** Main-thread part of a notify: downloads the animation, then plays it. */
        fun handleNewYearNotify(newYearNotify: NewYearNotify, layout: NewYear2026Layout) {
            // The notice's svga value is passed as the download source and the file goes to the
            // shared download directory; progress callbacks are ignored.
            DLManager.getInstance().dlFile(
                DLInfo(newYearNotify.svga, ChatCacheDirectories.getInstance().downDirectory, 10, "DL_GIFT_MP4_"),
                LoadOptions(7, true),
                { _, _ -> }
            ) { _, file ->
                file?.absolutePath
                // The downloaded file, which may be null, is played with an empty dynamic resource
                // list.
                layout.playAnim(file, ArrayList())
            }
        }

        /** The MP4 view's first callback here: it answers false, so the view plays on its own terms. */
        @JvmStatic
        fun shouldPlayAnim(code: Int, msg: String): Boolean = false

        /** A failed download of the notice's file is left without an effect. */
        @JvmStatic
        fun ignoreFailure(code: Int, msg: String) = Unit
    }
}
