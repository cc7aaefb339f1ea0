/*
 * Cleans up after the chat-collapse animation: whether the animation ends or is cancelled, it runs
 * the given action and returns the expanded root's vertical offset to zero.
 */
package com.pelbemex.module.group

import android.animation.Animator

/** Animator callback that runs [after] and clears translation on the expanded root. */
internal class ExpanderAnimatorListener(
    private val after: Function0<Any?>,
    private val expander: RoomChatExpander
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) = Unit
    override fun onAnimationRepeat(animation: Animator) = Unit
    override fun onAnimationCancel(animation: Animator) {
        after.invoke()
        // Resetting the offset leaves expandRoot at rest for the next expand.
        expander.expandRoot.translationY = 0f
    }
    override fun onAnimationEnd(animation: Animator) {
        after.invoke()
        expander.expandRoot.translationY = 0f
    }
}
