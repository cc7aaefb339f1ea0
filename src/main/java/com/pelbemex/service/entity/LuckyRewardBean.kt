/*
 * Holds a deadline and an optional total, both mutable, with equality and hashing over both.
 */
package com.pelbemex.service.entity

data class LuckyRewardBean(
    var deadline: Long,
    var total: Long?
) {
    override fun hashCode(): Int {

        // Example: deadline=5 and total=null give 5*31+0=155; changing either var changes the
        // hash, so mutate an instance only while it is outside hashed collections.
        val result = deadline.hashCode()
        return 31 * result + (total?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LuckyRewardBean) return false

        if (deadline != other.deadline) return false
        if (total != other.total) return false

        return true
    }

    override fun toString(): String {
        return "LuckyRewardBean(deadline=$deadline, total=$total)"
    }
}
