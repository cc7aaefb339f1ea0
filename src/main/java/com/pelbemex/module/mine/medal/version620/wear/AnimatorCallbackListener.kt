/*
 * Adapts two lambdas into an Animator.AnimatorListener, calling the first when an animation ends
 * and the second when it is cancelled, while start and repeat events are ignored.
 */
package com.pelbemex.module.mine.medal.version620.wear

import android.animation.Animator

class AnimatorCallbackListener(private val onEndCallback: (Animator) -> Unit,
                               private val onCancelCallback: (Animator) -> Unit) :
        Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        onEndCallback(animation)
    }

    override fun onAnimationCancel(animation: Animator) {
        onCancelCallback(animation)
    }

    override fun onAnimationStart(animation: Animator) {

    }
}
