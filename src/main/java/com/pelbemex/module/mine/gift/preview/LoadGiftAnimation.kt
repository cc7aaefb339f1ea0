/*
 * Loads a gift animation file through SvgaResourceCache and plays it on the preview fragment's
 * views, choosing the MP4 (VAP) player or the SVGA player by PlayAnimType. The download runs in
 * the caller's coroutine context, and only the view work moves to the main dispatcher. Both paths
 * stop the current playback, apply the dynamic items, set the loop count and start the animation.
 * Each path then attaches a listener whose start or step callback launches a job in the fragment's
 * lifecycleScope that hides svgaBottom.
 */
package com.pelbemex.module.mine.gift.preview

import androidx.lifecycle.lifecycleScope
import app.download.AnimListenerAdapter
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.cache.SvgaLoader
import com.pelbemex.cache.createDrawable
import com.pelbemex.cache.SvgaResourceCache
import com.pelbemex.cache.bindFetchResource
import com.pelbemex.module.mine.databinding.FragmentPreviewFullBinding
import com.pelbemex.service.entity.DynamicItem
import com.pelbemex.service.entity.PlayAnimType
import com.tencent.qgame.animplayer.file.FileContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.blankj.utilcode.util.FileUtils

/**
 * Suspends while the cache resolves the file; if the result has no succeeded file, it returns
 * without touching any view.
 */
internal suspend fun LoadGiftAnimation(
    animationType: PlayAnimType?,
    svgaUrl: String,
    giftId: Int,
    binding: FragmentPreviewFullBinding,
    isLoop: Boolean,
    dynamicItems: List<DynamicItem>,
    fragment: PreviewFullFragment
) {
    // A null type throws instead of being ignored, so callers must resolve the type first.
    when (animationType) {
        PlayAnimType.VAP -> {
            val cache = SvgaResourceCache.getInstance()
            val result = cache.loadGiftMP4Suspend(svgaUrl, giftId)
            result.succeed?.file?.let { state ->
                withContext(Dispatchers.Main) {
                    binding.animView.apply {
                        stopPlay()
                        // If the file is missing, the view is left stopped and no listener is
                        // attached.
                        if (FileUtils.isFileExists(state)) {
                            // Int.MAX_VALUE acts as an endless loop, while 1 plays once.
                            setLoop(if (isLoop) Int.MAX_VALUE else 1)
                            bindFetchResource(dynamicItems)
                            startPlay(FileContainer(state))
                            setAnimListener(object : AnimListenerAdapter() {
                                override fun onVideoComplete() {
                                    // Completion is forwarded to the fragment only when the
                                    // animation plays once.
                                    if (isLoop.not()) {
                                        fragment.lifecycleScope.launch {
                                            fragment.VideoCompleteScope()
                                        }
                                    }
                                }

                                override fun onVideoStart() {
                                    fragment.lifecycleScope.launch {
                                        // Hides the bottom SVGA layer once video playback begins.
                                        VideoStartJob(fragment)
                                    }
                                }
                            })
                        }
                    }
                }
            }
        }

        PlayAnimType.SVGA -> {
            val cache = SvgaResourceCache.getInstance()
            val result = cache.loadGiftSvgaSuspend(svgaUrl, giftId)
            result.succeed?.file?.let { state ->
                withContext(Dispatchers.Main) {
                    binding.svgaTop.apply {
                        stopAnimation()
                        // The dynamic items go into the drawable here, while the VAP path binds
                        // them to the view instead.
                        val drawable = state.createDrawable(dynamicItems)
                        setLoops(if (isLoop) Int.MAX_VALUE else 1)
                        setImageDrawable(drawable)
                        startAnimation()
                        setCallback(object : com.opensource.svgaplayer.SimpleSVGACallback() {
                            override fun onFinished() {
                                if (isLoop.not()) {
                                    AppExecutors.runOnMainThread {
                                    }
                                }
                            }

                            override fun onStep(frame: Int, percentage: Double) {
                                // Frame 0 is skipped, and every later step launches another hide
                                // job.
                                if (frame > 0) {
                                    fragment.lifecycleScope.launch {
                                        SvgaStepJob(fragment)
                                    }
                                }
                            }
                        })
                    }
                }
            }
        }

        null -> throw NoWhenBranchMatchedException()
    }
}
