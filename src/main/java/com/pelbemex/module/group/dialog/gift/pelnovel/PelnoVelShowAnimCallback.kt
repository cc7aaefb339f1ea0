/*
 * Handles frame and failure events from the animation player for PelnoVelShowFragment. The shared
 * atomic failCount is set to zero when frame 1 renders. It grows by one on each failure, and
 * onFailed uses it to decide between retrying playback and giving up on the current gift.
 */
package com.pelbemex.module.group.dialog.gift.pelnovel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.download.AnimListenerAdapter
import com.tencent.qgame.animplayer.AnimConfig
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

class PelnoVelShowAnimCallback(private val fragment: PelnoVelShowFragment) : AnimListenerAdapter() {


    private val failCount = AtomicInteger(0)
    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {

        config?.totalFrames
        fragment.run {
            when (frameIndex) {
                1 -> {
                    // A frame that renders means playback works again, so later failures start a
                    // fresh count of three.
                    failCount.set(0)
                }

                // The fly animation starts on the io dispatcher, only when the current gift
                // carries pelnoVelComboOver.
                120 -> {
                    viewModel.currentGift.value?.pelnoVelComboOver?.let { over ->
                        lifecycleScope.launch(viewModel.ioDispatcher) {
                            flyAnimAction(fragment, over)
                        }
                    }
                }


            }
        }
    }

    override fun onFailed(errorType: Int, errorMsg: String?) {

        fragment.lifecycleScope.launch {
            fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {

                // Failures one, two and three only replay the animation. The fourth and later
                // failures also clear the gift and schedule a release.
                if (failCount.incrementAndGet() <= 3) {

                    fragment.run {
                        playPelnoVelAnim(false)
                    }
                } else {


                    fragment.run {

                        playPelnoVelAnim(false)

                        viewModel.setCurrentGift(null)
                        playJob?.cancel()
                        // Any earlier playJob is cancelled, so only this release job, with its
                        // 120000 ms value, remains tracked in playJob.
                        playJob = lifecycleScope.launch {
                            fragment.releaseObjJob(120000L)
                        }
                    }
                }

            }
        }
    }

}
