/*
 * Runs when the red packet opening animation ends. If the fragment is still added and attached and
 * its binding exists, it fades in six result views together, each going from alpha 0 to 1 over 500
 * ms. Then, if prizeCoinPending is set, it waits 1200 ms in the fragment's lifecycle scope and
 * calls releaseCustom on the win count view. That view comes from the constructor's binding, not
 * from the fragment's current one.
 */
package com.pelbemex.module.group.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import com.pelbemex.module.group.databinding.OpenRedPacketDialogLayoutBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OpenRedPacketAnimatorListener2(private val fragment: OpenRedPacketDialogFragment, private val binding: OpenRedPacketDialogLayoutBinding) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // A fragment that is no longer added, or is detached, gets neither the fade nor the
        // delayed release.
        if (!fragment.isAdded || fragment.isDetached) return
        if (fragment.isAdded && !fragment.isDetached) {
                val binding = fragment.binding
                // A null fragment binding skips the fade, but the delayed release can still run.
                if (binding != null) {
                    val list = arrayListOf<Animator>()
                    val redPacketNameIdTv = binding.redPacketNameId
                    val openCountTv = binding.redPacketOpenCountTv
                    arrayListOf(
                            binding.redPacketOpenAvatarId,
                            binding.winPrizeRecyclerView,
                            redPacketNameIdTv,
                            openCountTv,
                            binding.redPacketCoinCountTv,
                            binding.redPacketGlobalDescId
                    ).forEach {
                        val alphaAnimator = ObjectAnimator.ofFloat(it, "alpha", 0.0f, 1.0f)
                                .setDuration(500)
                        alphaAnimator.interpolator = LinearInterpolator()
                        list.add(alphaAnimator)
                    }
                    val animatorSet = AnimatorSet()
                    // All the fades are played at once, so the group finishes after 500 ms.
                    animatorSet.playTogether(list)
                    animatorSet.start()
                }
        }
        if (fragment.prizeCoinPending) {
            // The delay runs in lifecycleScope, so it is cancelled if the fragment's lifecycle is
            // destroyed first.
            fragment.lifecycleScope.launch {
                delay(1200)
                binding.redPacketWinCountId.releaseCustom()
            }
        }
    }
}
