/*
 * Gson fills cId from whichever of cId, giftid, horseid or headid the JSON has.
 */
package com.pelbemex.service.entity

import com.google.gson.annotations.SerializedName

data class DLCacheInfo(
    @SerializedName(value = "cId", alternate = ["giftid", "horseid", "headid"]) val cId: Int,
    val svga: String?,
    var cType: Int//1.坐骑    2.礼物
)
