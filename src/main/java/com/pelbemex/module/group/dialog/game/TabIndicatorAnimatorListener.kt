/*
 * Ends an animated tab move. When the animator finishes or is cancelled, the navigator is told
 * scroll state 0 (idle) and GameTabNavigator.animator is cleared.
 */
package com.pelbemex.module.group.dialog.game

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class TabIndicatorAnimatorListener(
    private val navigator: CommonNavigator,
    private val owner: GameTabNavigator
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        navigator.onPageScrollStateChanged(0)
        owner.animator = null
    }
}
