/*
 * Gson model for one gift banner entry, mapping JSON keys such as boxBorder, gold, image and svga
 * onto fields, with no behaviour of its own.
 */
package com.pelbemex.service.entity

import com.google.gson.annotations.SerializedName

data class UserRelationshipGiftBannerItem(
    @SerializedName("boxBorder")
    val boxBorder: String = "",

    @SerializedName("boxTag")
    val boxTag: String = "",

    @SerializedName("gold")
    val gold: Int = 0,

    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("image")
    val image: String = "",

    @SerializedName("name")
    val name: String = "",

    /** 展示动画 */
    @SerializedName("svga")
    val svga: String = "",

    @SerializedName("type")
    val type: String = "",
)
