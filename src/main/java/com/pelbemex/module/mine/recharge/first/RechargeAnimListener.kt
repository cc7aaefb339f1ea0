/*
 * Reacts to the recharge animation's playback. On start it launches the fragment's other
 * animations, and past 95% of the frames it reveals the close button. The reveal runs at most once
 * per listener, in the fragment's lifecycle scope, while the fragment is at least CREATED.
 */
package com.pelbemex.module.mine.recharge.first

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.adapters.setVisible
import app.download.AnimListenerAdapter
import com.pelbemex.module.mine.databinding.DialogFragmentFirstRechargeBinding
import com.tencent.qgame.animplayer.AnimConfig
import kotlinx.coroutines.launch

class RechargeAnimListener(
    val fragment: FirstRechargeDialogFragment,
    val binding: DialogFragmentFirstRechargeBinding
) : AnimListenerAdapter() {
    var enabled = true
    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
        if (config != null) {
            // For example, frame 191 of 200 gives 0.955, which is enough to show the button.
            val p = (frameIndex.toFloat() / config!!.totalFrames)
            // Show the close button near the end of the animation.
            if (p > 0.95) {

                if (enabled) {
                    fragment.lifecycleScope.launch {
                        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
                            runCatching {
                                binding.closeImage.setVisible(true)
                            }
                        }
                    }
                    enabled = false
                }
            }
        }
    }

    /**
     * Has no one-shot guard, so every start launches startOtherAnimCoroutine again, with 2500 as
     * its second argument.
     */
    override fun onVideoStart() {
        with(FirstRechargeDialogFragment) {
            val binding = fragment.binding
            fragment.lifecycleScope.launch {
                fragment.startOtherAnimCoroutine(binding, 2500)
            }
        }
    }
}
