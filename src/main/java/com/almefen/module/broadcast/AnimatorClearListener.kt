/*
 * Clears the shared animator reference when its animation ends or is canceled, so the holder stops
 * pointing at a finished animator.
 */
package com.almefen.module.broadcast

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import kotlin.jvm.internal.Ref

class AnimatorClearListener(val animatorRef: Ref.ObjectRef<ValueAnimator>) : AnimatorListenerAdapter() {
    override fun onAnimationCancel(animation: Animator) {
        animatorRef.element = null
    }

    override fun onAnimationEnd(animation: Animator) {
        animatorRef.element = null
    }

}
