/*
 * Listens for a flip animation and, when it ends, posts the callback to the flipper's message
 * queue rather than running it inline. Start and repeat events are ignored.
 */
package com.pelbemex.module.mine.center.fragments

import android.view.animation.Animation
import android.widget.ViewFlipper

// 翻页动画结束后，在 Fragment 仍可用时执行回调
class ProfileCenterFlipAnimationListener(
    private val fragment: ProfileCenterUserFragment,
    private val flipper: ViewFlipper,
    private val onEnd: () -> Unit
) : Animation.AnimationListener {

    override fun onAnimationStart(p0: Animation?) {
    }

    override fun onAnimationEnd(p0: Animation?) {
        if (fragment.isAdded && !(fragment.activity?.isFinishing ?: false) &&
            !(fragment.activity?.isDestroyed ?: false)
        ) {
            // The posted runnable repeats the same fragment check when it runs, because the
            // fragment can be detached between posting and execution.
            flipper.post(ProfileCenterSafeInvokeRunnable(fragment, onEnd))
        }
    }

    override fun onAnimationRepeat(p0: Animation?) {
    }
}
