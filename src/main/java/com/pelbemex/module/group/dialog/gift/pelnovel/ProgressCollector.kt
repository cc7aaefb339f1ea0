package com.pelbemex.module.group.dialog.gift.pelnovel

import kotlinx.coroutines.flow.FlowCollector

class ProgressCollector(private val fragment: PelnoVelShowFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val pool = fragment.cache
        // Only a shrink trims the queue; e.g. maxSize 8 with 8 queued and value 5 polls 3 from the
        // head. Zero empties it.
        if (value < pool.maxSize) {
            // drop surplus entries so the queue fits the smaller size
            while (pool.queue.size > value) {
                pool.queue.poll()
            }
        }
        pool.maxSize = value
    }
}
