package com.pelbemex.module.chat.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Ends the card's entry animation: the reference and flag are reset, so a claim tap is taken
 * from then on.
 */
class EnterAnimationListener(
    @JvmField val fragment: IMOpenRedEnvelopeFragment
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        fragment.enterAnimator = null
        fragment.isAnimating = false
    }
}
