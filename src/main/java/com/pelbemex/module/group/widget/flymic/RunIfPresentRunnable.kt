/*
 * Runs the action only while the owner still lists the effect's id in activeEffects, so delayed
 * work for a removed effect does nothing.
 */
package com.pelbemex.module.group.widget.flymic

import com.pelbemex.module.group.widget.flymic.FlyMicConstants.FlyingEffect

class RunIfPresentRunnable(
    private val owner: FlyMicConstants,
    private val effect: FlyingEffect,
    private val action: () -> Any?
) : Runnable {
    override fun run() {
        if (owner.activeEffects.containsKey(effect.id)) {
            action()
        }
    }
}
