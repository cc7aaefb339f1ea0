package com.pelbemex.service.entity

import serialization.JsonKey

/**
 * Not Parcelable, unlike the other entities here. dynamics defaults to an empty list.
 */
data class UserRelationshipGiftBannerExt(
    @JsonKey("dynamics")
    val dynamics: List<DynamicItem> = emptyList(),
)
