/*
 * Applies one download outcome for a line key to the manager's shared sets: every mode first
 * removes the key from pendingLoads, then mode 0 lets the cache check decide success or failure,
 * while any other mode records failure directly.
 */
package com.pelbemex.module.group.widget.seat

import com.pelbemex.cache.SvgaResourceCache

class SeatKeyToggleAction(private val owner: RelationshipLineManager, private val key: String, private val mode: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                // Download finished: refresh if the line file is now present, otherwise mark the key as failed.
                owner.pendingLoads.remove(key)
                val ready = SvgaResourceCache.instance.existRelationshipMicLineFile(key, 1)
                val changedSet = owner.failedPairKeys
                if (ready) {
                    changedSet.remove(key)
                    owner.refreshLines()
                } else {
                    changedSet.add(key)
                }
            }
            else -> {
                owner.pendingLoads.remove(key)
                // A failed key stays in failedPairKeys until SeatResetAction clears the set.
                owner.failedPairKeys.add(key)
            }
        }
        return Unit
    }
}
