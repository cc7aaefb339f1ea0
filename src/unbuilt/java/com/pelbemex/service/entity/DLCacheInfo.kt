package com.pelbemex.service.entity

import r7.b

/**
 * cType is mutable, unlike cId and svga, so it can be set later.
 */
data class DLCacheInfo(
    @b(value = "cId", alternate = ["giftid", "horseid", "headid"]) val cId: Int,
    val svga: String?,
    var cType: Int//1.坐骑    2.礼物
)
