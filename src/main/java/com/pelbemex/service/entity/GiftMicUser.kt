package com.pelbemex.service.entity

import com.pelbemex.service.entity.base.BaseSimpleUserInfo

data class GiftMicUser(
    val gid: Long,
    val role: Int
) : BaseSimpleUserInfo() {
    /**
     * Declared in the body, so equals, hashCode and copy ignore seatNumber and isSelect.
     */
    var seatNumber = 0
    var isSelect = false
    /** Gifts sent to this user while the gift sheet has been open. */
    var selectCount = 0
}
