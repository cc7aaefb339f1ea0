package com.pelbemex.service.entity

import serialization.JsonKey

/**
 * Every field defaults to an empty string or zero. type is a String here, not an Int.
 */
data class UserRelationshipGiftBannerItem(
    @JsonKey("boxBorder")
    val boxBorder: String = "",

    @JsonKey("boxTag")
    val boxTag: String = "",

    @JsonKey("gold")
    val gold: Int = 0,

    @JsonKey("id")
    val id: Int = 0,

    @JsonKey("image")
    val image: String = "",

    @JsonKey("name")
    val name: String = "",

    /** 展示动画 */
    @JsonKey("svga")
    val svga: String = "",

    @JsonKey("type")
    val type: String = "",
)
