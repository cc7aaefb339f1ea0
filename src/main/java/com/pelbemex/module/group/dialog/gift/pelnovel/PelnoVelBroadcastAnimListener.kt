package com.pelbemex.module.group.dialog.gift.pelnovel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * The banner has slid across: the shown notice is cleared, which brings up the next queued one.
 * A run cancelled for a newer notice clears nothing, so that notice stays.
 */
class PelnoVelBroadcastAnimListener(private val fragment: PelnoVelBroadcastFragment) : AnimatorListenerAdapter() {

    private var cancelled = false

    override fun onAnimationStart(animation: Animator) {
        cancelled = false
    }

    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
    }

    override fun onAnimationEnd(animation: Animator) {
        if (!cancelled) {
            fragment.roomViewModel.setCurrentPuzzle(null)
        }
    }
}
