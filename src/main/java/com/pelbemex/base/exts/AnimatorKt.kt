/*
 * Attaches start and end lambdas to an Animator through AnimatorCallbackAdapter, filling the other
 * four events and the default start with UiActionFunction instances.
 */
package com.pelbemex.base.exts

import android.animation.Animator
import unnamed.UiActionFunction

fun Animator.addAnimatorCallbacks(
    onStart: (Animator) -> Unit = UiActionFunction(22),
    onEnd: (Animator) -> Unit
) {
    val listener = AnimatorCallbackAdapter(
        onStart = onStart,
        onEnd = onEnd,
        onCancel = UiActionFunction(23),
        onRepeat = UiActionFunction(24),
        onPause = UiActionFunction(25),
        onResume = UiActionFunction(26)
    )
    addListener(listener)
}
