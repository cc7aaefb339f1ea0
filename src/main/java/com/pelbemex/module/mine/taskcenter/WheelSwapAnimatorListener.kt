/*
 * Ends one marquee swap step: the outgoing item is hidden and both offsets reset, the two items
 * trade roles so second becomes item A, and the next step is scheduled. A cancel only clears
 * marqueeAnimating, so it schedules no further step.
 */
package com.pelbemex.module.mine.taskcenter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class WheelSwapAnimatorListener(
    private val fragment: TaskWheelDialogFragment,
    private val first: TaskWheelDialogFragment.MarqueeItem,
    private val second: TaskWheelDialogFragment.MarqueeItem,
    private val index: Int
) :
    AnimatorListenerAdapter() {

    override fun onAnimationCancel(animation: Animator) {
        fragment.marqueeAnimating = false
    }

    override fun onAnimationEnd(animation: Animator) {
        if (!fragment.isAdded) {
            fragment.marqueeAnimating = false
            return
        }
        first.root.apply {
            visibility = View.GONE
            translationY = 0f
        }
        second.root.translationY = 0f
        fragment.marqueeItemA = second
        fragment.marqueeItemB = first
        fragment.marqueeIndex = index
        fragment.marqueeAnimating = false
        fragment.scheduleMarquee()
    }
}
