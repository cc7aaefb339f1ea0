/*
 * Activity gift data parsed with Gson, defaulting to an empty banner and an empty gift list when
 * fields are missing.
 */
package com.pelbemex.service.entity

import com.google.gson.annotations.SerializedName

data class ActivityGiftItem(
    @SerializedName("banner") val banner: ActivityBannerItem = ActivityBannerItem(),
    @SerializedName("giftList") val giftList: List<GiftInfo> = emptyList()
)
