/*
 * Describes one magic box stage: its level, reward list and draw progress. Both equals and
 * hashCode are built from those three fields, so equal boxes hash alike.
 */
package com.pelbemex.service.entity

data class GroupMagicBox(
    /**
     * 星阶
     * Star level
     */
    var level: Int,

    /**
     * 道具奖励
     * Props reward
     */
    var rewards: List<BoxReward>,

    /**
     * 抽奖进度
     * Prize draw progress
     */
    var progress: GroupMagicBoxProgress,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupMagicBox) return false

        if (level != other.level) return false
        // Rewards match only when both lists hold equal elements in the same order.
        if (rewards != other.rewards) return false
        if (progress != other.progress) return false
        return true
    }

    override fun hashCode(): Int {
        var result = level
        result = 31 * result + rewards.hashCode()
        result = 31 * result + progress.hashCode()
        return result
    }
}
