/*
 * Describes one gift in a lucky bag; Gson reads the JSON key giftsGold into gold.
 */
package com.pelbemex.service.entity

import com.google.gson.annotations.SerializedName

data class LuckyBagGift(
    val giftid: Int,
    val image: String?,
    val name: String?,
    var num: Int,
    @SerializedName("giftsGold")
    var gold: Int
)
