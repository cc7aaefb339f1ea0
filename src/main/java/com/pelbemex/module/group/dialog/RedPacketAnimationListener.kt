/*
 * Runs when an earlier animation ends: it builds a three-step animator sequence on the unopened
 * red packet container (a rotation wobble, a 300 ms pause, then a vertical bounce) and stores it
 * in the fragment. Any set the fragment already holds is cancelled before being replaced. The new
 * set gets an OpenRedPacketAnimatorListener before it starts.
 */
package com.pelbemex.module.group.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator
import androidx.media3.exoplayer.audio.SharedHelpers

/**
 * When the preceding animation ends, starts the wobble and bounce sequence on the unopened red packet.
 *
 * @param fragment The hosting dialog fragment that owns the animation targets.
 */
class RedPacketAnimationListener(
    private val fragment: OpenRedPacketDialogFragment,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        val dialog = this.fragment
        if (!dialog.isAdded || dialog.isDetached) return
        val fragment = this.fragment
        if (!fragment.isAdded || fragment.isDetached) return
        val binding = fragment.binding ?: return
        val container = binding.redNotOpenContainer
        // Angles are relative to the current rotation, so with a base of 0 the container swings 0,
        // 3, 0, -3, 0 twice over 600 ms and ends where it started.
        val baseRotation = container.rotation
        val tilt = 3.0f
        val twist = ObjectAnimator.ofFloat(
            container,
            "rotation",
            baseRotation,
            baseRotation + tilt,
            baseRotation,
            baseRotation - tilt,
            baseRotation,
            baseRotation + tilt,
            baseRotation,
            baseRotation - tilt,
            baseRotation,
        ).apply {
            duration = 600L
        }
        SharedHelpers.setLinearInterpolator(twist)
        // Animates from 0 to 0, so it only holds the container still between the wobble and the
        // bounce.
        val reset = ObjectAnimator.ofFloat(container, "translationY", 0.0f, 0.0f).apply {
            duration = 300L
            interpolator = LinearInterpolator()
        }
        val bounce = ObjectAnimator.ofFloat(
            container,
            "translationY",
            0.0f,
            8.0f,
            0.0f,
            -8.0f,
            0.0f,
        ).apply {
            duration = 2000L
            interpolator = LinearInterpolator()
        }
        // Cancelling first stops the old set from still driving the same container.
        this.fragment.animatorSet?.cancel()
        this.fragment.animatorSet = AnimatorSet().apply {
            playSequentially(twist, reset, bounce)
        }
        this.fragment.animatorSet?.addListener(
            OpenRedPacketAnimatorListener(this.fragment),
        )
        this.fragment.animatorSet?.start()
    }
}
