/*
 * Holds one day's entry with a gold amount and a rank, both defaulting to zero.
 */
package com.pelbemex.service.entity

data class LuckRecorderBean(
    val day: String, val gold: Int = 0, val rank: Int = 0
) {
    /**
     * Counts as rewarded only when gold is positive, so a zero or negative amount means no reward.
     */
    val isGetReward
        get() = gold > 0

    companion object
}
