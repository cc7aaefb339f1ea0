/*
 * Runs the given callback as an animation starts, but only while the fragment is still added and
 * not detached.
 */
package com.pelbemex.module.chat.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class FragmentStartCallback(
    private val fragment: IMOpenRedEnvelopeFragment,
    private val callback: () -> Unit)
    : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        if (fragment.isAdded && !fragment.isDetached) {
            callback.invoke()
        }
    }
}
