/*
 * Gson-mapped banner entry, with each property bound to the JSON key of the same name.
 */
package com.pelbemex.service.entity

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, through which
 * Gson leaves keys absent from the JSON at these defaults.
 */
data class BannerItem(
    @SerializedName("gold")
    val gold:Int = 0,
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("image")
    val image: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("svga")
    val svga: String = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("boxTag")
    val boxTag: String = "",
    @SerializedName("boxBorder")
    val boxBorder:String = ""
)
