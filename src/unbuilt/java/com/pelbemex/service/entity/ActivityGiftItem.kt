package com.pelbemex.service.entity

import r7.b

/**
 * Built without arguments, this gives an empty banner and no gifts.
 */
data class ActivityGiftItem(
    @b("banner") val banner: ActivityBannerItem = ActivityBannerItem(),
    @b("giftList") val giftList: List<GiftInfo> = emptyList()
)
