/*
 * When the previous red envelope animation ends, and the fragment is still attached with a
 * non-null binding, this builds and starts a new three-part AnimatorSet on ivRedPacket. The new
 * set replaces the fragment's shakeAnimatorSet after the old one is cancelled. It carries a
 * RedEnvelopeShakeRepeatListener, and the fragment keeps a reference to it, so it can be cancelled
 * later.
 */
package com.pelbemex.module.chat.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator
import androidx.media3.exoplayer.audio.SharedHelpers

class RedEnvelopeShakeAnimListener(
    @JvmField val fragment: IMOpenRedEnvelopeFragment
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        val fragment = this.fragment
        if (fragment.isAdded && !fragment.isDetached && fragment.isAdded && !fragment.isDetached) {
            val binding = fragment.binding
            if (binding != null) {
                val envelope = binding.ivRedPacket
                val rotation = envelope.rotation
                // The offsets are relative to the current rotation. For example, at 10 degrees the
                // shake swings between 13 and 7 and ends back at 10.
                val right = 3.0f + rotation
                val left = rotation - 3
                // Wobble, short pause, then a vertical bounce
                val shake = ObjectAnimator.ofFloat(
                    envelope, "rotation",
                    rotation, right, rotation, left, rotation, right, rotation, left, rotation
                ).setDuration(600L)
                SharedHelpers.setLinearInterpolator(shake)
                // Animating translationY from 0 to 0 changes nothing visible for 300 ms, which
                // acts as the gap between the rotation and the bounce.
                val pause = ObjectAnimator.ofFloat(envelope, "translationY", 0.0f, 0.0f)
                    .setDuration(300L)
                pause.interpolator = LinearInterpolator()
                val bounce = ObjectAnimator.ofFloat(
                    envelope, "translationY",
                    0.0f, 8.0f, 0.0f, -8.0f, 0.0f
                ).setDuration(2000L)
                bounce.interpolator = LinearInterpolator()
                fragment.shakeAnimatorSet?.cancel()
                val animatorSet = AnimatorSet()
                fragment.shakeAnimatorSet = animatorSet
                animatorSet.playSequentially(shake, pause, bounce)
                fragment.shakeAnimatorSet?.addListener(RedEnvelopeShakeRepeatListener(fragment))
                fragment.shakeAnimatorSet?.start()
            }
        }
    }
}
