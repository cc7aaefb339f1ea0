/*
 * Tries to play an effect at once. If that fails while the container is detached from the window,
 * it queues the effect for later replay. If it fails while attached, the effect is dropped.
 */
package com.pelbemex.module.group.widget.flymic

import com.pelbemex.module.group.widget.flymic.FlyMicConstants.EffectConfig
import com.pelbemex.module.group.widget.flymic.FlyMicConstants.PendingEffect

class EffectEnqueueTask(
    private val owner: FlyMicConstants,
    private val layer: Int,
    private val anchor: Int,
    private val config: EffectConfig
) : () -> Unit {
    override fun invoke() {
        if (owner.tryPlayEffect(layer, anchor, config)) return
        if (!owner.container.isAttachedToWindow) {
            owner.pendingQueue.addLast(PendingEffect(layer, anchor, config))
            // Trims from the front, so the oldest entries are dropped until at most maxPending
            // remain.
            while (owner.pendingQueue.size > owner.maxPending) {
                owner.pendingQueue.removeFirstOrNull()
            }
        }
    }
}
