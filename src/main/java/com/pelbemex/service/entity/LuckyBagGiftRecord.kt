/*
 * Adds a gift's timestamp, count and image to AbsBaseSimpleUserInfo, which it extends.
 */
package com.pelbemex.service.entity

import com.pelbemex.service.entity.base.AbsBaseSimpleUserInfo

data class LuckyBagGiftRecord(
    val ts: Long,
    val giftnum: Int,
    val giftImage: String?
) : AbsBaseSimpleUserInfo()
