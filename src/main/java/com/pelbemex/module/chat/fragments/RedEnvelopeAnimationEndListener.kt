/*
 * When the red-envelope animation ends on a fragment that is still added and has a view, it marks
 * the animation finished, resets the container's alpha and scale to 1, restores view alphas and
 * reloads the records.
 */
package com.pelbemex.module.chat.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class RedEnvelopeAnimationEndListener(
    val fragment: IMRedEnvelopeReceivedFragment
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (!fragment.isAdded || fragment.view == null) return
        fragment.animationFinished = true
        fragment.animationPending = false
        fragment.isVisibleToUser = false
        fragment.binding.animContainer.apply {
            alpha = 1f
            scaleX = 1f
            scaleY = 1f
        }
        fragment.resetViewAlphas()
        fragment.refreshRecords()
    }
}
