/*
 * A delayed cleanup task. When it fires, it removes a layer's delayed state (kind 0) or slot
 * holder (any other kind) from the owner.
 */
package com.pelbemex.module.group.widget.flymic

class ExpireRunnable(
    private val owner: FlyMicConstants,
    private val layer: Int,
    private val state: Any,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // The identity check stops a stale task from removing a newer state that was later
                // stored for the same layer.
                if (owner.delayedStates[layer] === state) {
                    owner.removeDelayedState(layer)
                }
            }
            else -> {
                if (owner.slotHolders[layer] === state) {
                    owner.removeSlotHolder(layer)
                }
            }
        }
    }
}
