/*
 * Pairs a nullable user info with a nullable gift; equality and hashing use both fields, and a
 * null field equals only another null.
 */
package com.pelbemex.service.entity

import com.pelbemex.service.entity.base.AbsBaseSimpleUserInfo

data class LuckyBagGrabItem(
    val userInfo: AbsBaseSimpleUserInfo?,
    val gifts: LuckyBagGift?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LuckyBagGrabItem) return false

        if (userInfo != other.userInfo) return false
        if (gifts != other.gifts) return false

        return true
    }

    override fun hashCode(): Int {
        // A null userInfo or gifts hashes as 0 through Kotlin's nullable hashCode.
        var result = userInfo.hashCode()
        result = 31 * result + gifts.hashCode()
        return result
    }

    override fun toString(): String {
        return "LuckyBagGrabItem(userInfo=$userInfo, gifts=$gifts)"
    }


}
