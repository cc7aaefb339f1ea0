/*
 * Watches the background video's render progress and, once it passes 88% of its frames, starts the
 * third animation view looping another asset. The start is launched in the fragment's lifecycle
 * scope and runs only while the fragment is at least CREATED. The flag limits it to once per
 * listener.
 */
package com.pelbemex.module.mine.recharge.first

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.download.AnimListenerAdapter
import com.pelbemex.module.mine.databinding.DialogFragmentFirstRechargeBinding
import com.tencent.qgame.animplayer.AnimConfig
import kotlinx.coroutines.launch

class BgVideoFrameListener(
    val fragment: FirstRechargeDialogFragment,
    val binding: DialogFragmentFirstRechargeBinding
) : AnimListenerAdapter() {

    var triggered: Boolean = true
    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {

        if (config != null) {
            // For example, frame 89 of 100 gives 0.89, which is past the threshold.
            val p = (frameIndex.toFloat() / config!!.totalFrames)
            // Once the intro is nearly done, start the looping top animation a single time.
            if (p > 0.88) {
                if (triggered) {
                    fragment.lifecycleScope.launch {
                        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
                            runCatching {
                                binding.thirdAnim.apply {
                                    setLoop(Integer.MAX_VALUE)
                                    startPlay(context.assets, "firstRecharge/bg_top_02.mp4")
                                }
                            }
                        }
                    }
                    // Cleared straight after launching, so later frames do not start playback
                    // again.
                    triggered = false
                }

            }
        }


    }
}
