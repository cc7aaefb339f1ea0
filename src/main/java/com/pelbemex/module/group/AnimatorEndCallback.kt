package com.pelbemex.module.group

import android.animation.Animator

/**
 * 动画结束回调处理器
 */
class AnimatorEndCallback(val callback: Function0<Unit>) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        callback.invoke()
    }

    /**
     * The callback also runs on cancel. Android calls onAnimationEnd after onAnimationCancel, so a
     * cancelled animation invokes it twice.
     */
    override fun onAnimationCancel(animator: Animator) {
        callback.invoke()
    }

    override fun onAnimationRepeat(animator: Animator) {
    }
}
