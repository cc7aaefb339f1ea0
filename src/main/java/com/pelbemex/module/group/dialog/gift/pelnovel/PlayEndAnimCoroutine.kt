/*
 * Plays a gift end animation once, in SVGA or VAP (MP4) form, using a file fetched by the suspend
 * loaders of SvgaResourceCache. All view work is switched to the main dispatcher. Each way out
 * posts the same CheckPelnoVelEndAnimList event: a failed load, a missing file, a finished run or
 * a playback failure. So the caller always gets the signal to move on. The two branches mirror
 * each other, and each clears its player before using it.
 */
package com.pelbemex.module.group.dialog.gift.pelnovel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.download.AnimListenerAdapter
import com.blankj.utilcode.util.FileUtils
import com.pelbemex.base.utils.EventBusUtils
import com.pelbemex.cache.LoadOptions
import com.pelbemex.cache.SvgaResourceCache
import com.pelbemex.cache.bindFetchResource
import com.pelbemex.cache.createDrawable
import com.pelbemex.service.entity.PlayAnimType
import com.pelbemex.service.entity.app.GiftMaterial
import com.pelbemex.service.entity.event.RoomEvent
import com.opensource.svgaplayer.SVGACallback
import com.tencent.qgame.animplayer.file.FileContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads the end animation resource and plays it; when it ends or can't be played,
// the next queued end animation is requested through the event bus.
internal suspend inline fun PelnoVelShowFragment.playEndLoad(
    playAnimType: PlayAnimType,
    svga: String,
    id: Int,
    data: GiftMaterial
): Unit = repeatOnLifecycle(Lifecycle.State.CREATED) {
    when (playAnimType) {
        // When the load fails or gives no file, the chain is null and the elvis at the end posts
        // the event. The let block itself never yields null because apply returns the view.
        PlayAnimType.SVGA -> SvgaResourceCache.instance.loadGiftSvgaSuspend(
            svga,
            id,
            option = LoadOptions(7)
        ).succeed?.file?.let { videoEntity ->
            withContext(Dispatchers.Main) {
                binding.giftAnimSvga.apply {
                    // Passing true clears the previous drawable, so an earlier animation is not
                    // left showing under the new one.
                    stopAnimation(true)
                    // With a single loop, onFinished fires after one pass instead of the animation
                    // repeating.
                    loops = 1
                    setImageDrawable(
                        videoEntity.createDrawable(
                            data.dynamic
                        )
                    )
                    startAnimation()
                    callback = object : SVGACallback {
                        override fun onPause() {

                        }

                        // Clears the finished frame before asking for the next end animation.
                        override fun onFinished() {
                            this@apply.stopAnimation(true)
                            EventBusUtils.postEvent(RoomEvent.CheckPelnoVelEndAnimList)
                        }

                        override fun onRepeat() {

                        }

                        override fun onStep(frame: Int, percentage: Double) {

                        }
                    }
                }
            }
        } ?: EventBusUtils.postEvent(RoomEvent.CheckPelnoVelEndAnimList)

        PlayAnimType.VAP -> SvgaResourceCache.instance.loadGiftMP4Suspend(
            svga,
            id,
            option = LoadOptions(7)
        ).succeed?.file?.let { file ->
            withContext(Dispatchers.Main) {
                binding.giftAnimMp4.apply {
                    // Playback stops before the file check, so an earlier video also ends when
                    // this file turns out to be missing.
                    stopPlay()
                    // A successful cache result is not taken as proof that the file is still on
                    // disk.
                    if (!FileUtils.isFileExists(file)) {
                        EventBusUtils.postEvent(RoomEvent.CheckPelnoVelEndAnimList)
                    } else {
                        // The dynamic gift data is bound before startPlay, so it is in place when
                        // playback begins.
                        bindFetchResource(data.dynamic)
                        startPlay(FileContainer(file))
                        setAnimListener(object : AnimListenerAdapter() {
                            // A failure posts the same event as completion, so one broken video
                            // does not halt the list.
                            override fun onFailed(errorType: Int, errorMsg: String?) {
                                EventBusUtils.postEvent(RoomEvent.CheckPelnoVelEndAnimList)
                            }

                            override fun onVideoComplete() {
                                EventBusUtils.postEvent(RoomEvent.CheckPelnoVelEndAnimList)
                            }
                        })
                    }
                }
            }
        } ?: EventBusUtils.postEvent(RoomEvent.CheckPelnoVelEndAnimList)
    }
}
