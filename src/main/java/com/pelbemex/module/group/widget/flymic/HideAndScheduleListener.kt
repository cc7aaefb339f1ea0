/*
 * The end callback for a pooled PAG view. It hides the view and reschedules an ExpireRunnable that
 * later removes the layer's state from the owner. Kind 0 treats the state as a DelayedEffectState
 * and waits hideDelay. Any other kind treats it as a SlotHolder and waits scheduleDelay.
 */
package com.pelbemex.module.group.widget.flymic

import com.pelbemex.module.group.widget.flymic.FlyMicConstants.DelayedEffectState
import com.pelbemex.module.group.widget.flymic.FlyMicConstants.SlotHolder

class HideAndScheduleListener(
    private val owner: FlyMicConstants,
    private val layer: Int,
    private val state: Any,
    private val kind: Int
) : (FlyMicPagImageView) -> Unit {
    override fun invoke(pag: FlyMicPagImageView) {
        when (kind) {
            0 -> {
                val delayed = state as DelayedEffectState
                pag.visibility = android.view.View.GONE
                owner.container.apply {
                    // The previous expiry is cancelled first, so each state keeps one pending
                    // timer and the latest ending decides when cleanup runs.
                    delayed.expireTask?.let { removeCallbacks(it) }
                }.also {
                    ExpireRunnable(owner, layer, delayed, 0).also {
                        delayed.expireTask = it
                        owner.container.postDelayed(it, owner.hideDelay)
                    }
                }
            }
            else -> {
                val pool = state as SlotHolder
                pag.visibility = android.view.View.GONE
                owner.container.apply {
                    pool.expireTask?.let { removeCallbacks(it) }
                }.also {
                    ExpireRunnable(owner, layer, pool, 1).also {
                        pool.expireTask = it
                        owner.container.postDelayed(it, owner.scheduleDelay)
                    }
                }
            }
        }
    }
}
