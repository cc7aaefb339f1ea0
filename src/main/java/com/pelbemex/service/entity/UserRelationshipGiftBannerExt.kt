/*
 * Gson model holding the dynamics list of a relationship gift banner.
 */
package com.pelbemex.service.entity

import com.google.gson.annotations.SerializedName

data class UserRelationshipGiftBannerExt(
    @SerializedName("dynamics")
    val dynamics: List<DynamicItem> = emptyList(),
)
