/*
 * Holds a gold amount and an optional gift list, compared and hashed on both.
 */
package com.pelbemex.service.entity

data class LuckyBagGrabMe(
    val gold: Int,
    val gifts: List<LuckyBagGift>?
) {

    override fun toString(): String {
        return "LuckyBagGrabMe(gold=$gold, gifts=$gifts)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LuckyBagGrabMe) return false

        if (gold != other.gold) return false
        if (gifts != other.gifts) return false

        return true
    }

    override fun hashCode(): Int {
        // gold seeds the hash directly and a null list adds 0, so gold=2 with no gifts hashes to
        // 31*2+0=62.
        var result = gold
        result = 31 * result + gifts.hashCode()
        return result
    }
}
