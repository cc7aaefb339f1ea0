package com.pelbemex.service.entity

import r7.b

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor.
 */
data class BannerItem(
    @b("gold")
    val gold:Int = 0,
    @b("id")
    val id: Int = 0,
    @b("image")
    val image: String = "",
    @b("name")
    val name: String = "",
    @b("svga")
    val svga: String = "",
    @b("type")
    val type: String = "",
    @b("boxTag")
    val boxTag: String = "",
    @b("boxBorder")
    val boxBorder:String = ""
)
