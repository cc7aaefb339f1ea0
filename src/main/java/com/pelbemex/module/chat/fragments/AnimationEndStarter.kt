/*
 * Starts the fragment's entry animator when another animation ends, but only while the fragment is
 * added, not detached, and its activity isn't finishing.
 */
package com.pelbemex.module.chat.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.pelbemex.base.exts.asFragmentActivity

class AnimationEndStarter(private val fragment: IMOpenRedEnvelopeFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (!fragment.isAdded || fragment.isDetached) return
        if (fragment.context?.asFragmentActivity()?.isFinishing == true) {
            return
        }
        fragment.enterAnimator?.start()
    }
}
