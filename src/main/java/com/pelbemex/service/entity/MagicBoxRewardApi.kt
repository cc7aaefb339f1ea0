/*
 * Groups optional preview and result reward lists, equal when both pairs match or are both null.
 */
package com.pelbemex.service.entity

data class MagicBoxRewardApi(
    val rewardPreview: List<MagicBoxRewardInfo>?,
    val rewardResult: List<MagicBoxRewardItem>?
) {

    override fun toString(): String {

        return "MagicBoxRewardApi(rewardPreview=$rewardPreview, rewardResult=$rewardResult)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MagicBoxRewardApi) return false

        if (rewardPreview != other.rewardPreview) return false
        if (rewardResult != other.rewardResult) return false

        return true
    }

    override fun hashCode(): Int {
        // Both null gives hash 0; a null preview with a result list gives exactly the result
        // list's hash, since 31*0 adds nothing.
        var result = rewardPreview?.hashCode() ?: 0
        result = 31 * result + (rewardResult?.hashCode() ?: 0)
        return result
    }
}
