package com.pelbemex.service.entity

import r7.b

/**
 * Only gold carries the b annotation, which gives it the name giftsGold.
 */
data class LuckyBagGift(
    val giftid: Int,
    val image: String?,
    val name: String?,
    var num: Int,
    @b("giftsGold")
    var gold: Int
)
