/*
 * An animation end handler for IMOpenRedEnvelopeFragment. It clears the fragment's dismissAnimator
 * reference and its isAnimating flag, then runs onFinish whether or not the fragment is still
 * added.
 */
package com.pelbemex.module.chat.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class RedEnvelopeAnimEndListener(
    @JvmField val fragment: IMOpenRedEnvelopeFragment,
    @JvmField val onFinish: () -> Unit
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        val fragment = this.fragment
        fragment.dismissAnimator = null
        fragment.isAnimating = false
        val added = fragment.isAdded
        val onFinish = this.onFinish
        if (added && !fragment.isDetached) {
            onFinish()
            return
        }
        onFinish()
    }
}
