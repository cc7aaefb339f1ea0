/*
 * Routes both the end and the cancel of an effect's animator to removing that effect from the
 * owner by its id.
 */
package com.pelbemex.module.group.widget.flymic

import com.pelbemex.module.group.widget.flymic.FlyMicConstants.FlyingEffect

class EffectAnimatorListener(
    private val owner: FlyMicConstants,
    private val effect: FlyingEffect
) : android.animation.AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: android.animation.Animator) {
        owner.removeEffect(effect.id)
    }

    /**
     * Cancel gets the same cleanup as end, and Animator also reports end after a cancel, so
     * removeEffect can run twice for one id.
     */
    override fun onAnimationCancel(animation: android.animation.Animator) {
        owner.removeEffect(effect.id)
    }
}
