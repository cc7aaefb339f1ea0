package com.pelbemex.module.group.dialog.game

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class TabIndicatorAnimatorListener(
    private val navigator: PageChangeNavigator,
    private val owner: GameTabNavigator
) : AnimatorListenerAdapter() {
    /**
     * Reports idle and clears the animator, so the next selectTab reports settling again and
     * starts from the selected index.
     */
    override fun onAnimationEnd(animation: Animator) {
        navigator.onPageScrollStateChanged(0)
        owner.animator = null
    }
}
