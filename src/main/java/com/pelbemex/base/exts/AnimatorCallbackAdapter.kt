/*
 * Turns the six Animator listener events into calls on function-typed fields, so callers can pass
 * lambdas instead of writing a subclass. Each override first runs the AnimatorListenerAdapter
 * default and then the matching field, passing the same Animator to it. Every field is required,
 * so a caller who needs only some events must still supply a function for each of the others.
 */
package com.pelbemex.base.exts

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimatorCallbackAdapter(
    @JvmField val onStart: (Animator) -> Unit,
    @JvmField val onEnd: (Animator) -> Unit,
    @JvmField val onCancel: (Animator) -> Unit,
    @JvmField val onRepeat: (Animator) -> Unit,
    @JvmField val onPause: (Animator) -> Unit,
    @JvmField val onResume: (Animator) -> Unit
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        onStart(animation)
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        onEnd(animation)
    }

    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        onCancel(animation)
    }

    override fun onAnimationRepeat(animation: Animator) {
        super.onAnimationRepeat(animation)
        onRepeat(animation)
    }

    override fun onAnimationPause(animation: Animator) {
        super.onAnimationPause(animation)
        onPause(animation)
    }

    override fun onAnimationResume(animation: Animator) {
        super.onAnimationResume(animation)
        onResume(animation)
    }
}
