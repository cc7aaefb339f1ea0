/*
 * Banner parsed with Gson, where both image and link default to empty strings.
 */
package com.pelbemex.service.entity

import com.google.gson.annotations.SerializedName

data class ActivityBannerItem(
    @SerializedName("image") val image: String = "",
    @SerializedName("link") val link: String = "",
)
