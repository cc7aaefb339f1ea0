package com.pelbemex.module.group

import android.animation.Animator

/**
 * 动画结束回调处理器
 */
class AnimatorEndCallback(val callback: Function0<Unit>) : Animator.AnimatorListener {
    private var cancelled = false

    override fun onAnimationStart(animator: Animator) {
        cancelled = false
    }

    override fun onAnimationEnd(animator: Animator) {
        if (!cancelled) {
            callback.invoke()
        }
        cancelled = false
    }

    /**
     * The callback also runs on cancel. Android calls onAnimationEnd after onAnimationCancel, so the
     * end hook skips the callback for a cancelled animation.
     */
    override fun onAnimationCancel(animator: Animator) {
        cancelled = true
        callback.invoke()
    }

    override fun onAnimationRepeat(animator: Animator) {
    }
}
