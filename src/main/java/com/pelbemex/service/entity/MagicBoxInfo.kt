/*
 * Describes one box's state: type, id, current and target score, three time fields, round and its
 * reward list. equals and hashCode both walk all nine properties in the same order, so equal
 * instances always hash alike.
 */
package com.pelbemex.service.entity

data class MagicBoxInfo(
    var boxType: Int,
    val boxId: Long,
    var currentScore: Long,
    val nowTime: Long,
    val openBoxTime: Long,
    val openTime: Long,
    val reward: List<MagicBoxRewardInfo>,
    val round: Int,
    var targetScore: Long,
) {

    /**
     * boxType, currentScore and targetScore are vars, so the hash moves when they change; an
     * instance held as a set member or map key must not be mutated there.
     */
    override fun hashCode(): Int {

        var result = boxType
        result = 31 * result + boxId.hashCode()
        result = 31 * result + currentScore.hashCode()
        result = 31 * result + nowTime.hashCode()
        result = 31 * result + openBoxTime.hashCode()
        result = 31 * result + openTime.hashCode()
        // The list hash combines each MagicBoxRewardInfo hash, so the rewards' contents, not the
        // list's identity, decide the result.
        result = 31 * result + reward.hashCode()
        result = 31 * result + round
        result = 31 * result + targetScore.hashCode()
        return result
    }

    override fun toString(): String {
        return "MagicBoxInfo(boxType=$boxType, boxId=$boxId, currentScore=$currentScore, nowTime=$nowTime, openBoxTime=$openBoxTime, openTime=$openTime, reward=$reward, round=$round, targetScore=$targetScore)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MagicBoxInfo) return false

        if (boxType != other.boxType) return false
        if (boxId != other.boxId) return false
        if (currentScore != other.currentScore) return false
        if (nowTime != other.nowTime) return false
        if (openBoxTime != other.openBoxTime) return false
        if (openTime != other.openTime) return false
        if (reward != other.reward) return false
        if (round != other.round) return false
        if (targetScore != other.targetScore) return false

        return true
    }
}
