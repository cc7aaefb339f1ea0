package com.pelbemex.service.entity

/**
 * Lists default to fixed values; sendGiftNum and zego_bet share identical defaults.
 */
data class SystemConfig(
    val sendGiftNum:List<Int>? = listOf(1,7,77,177,777),
    val seatsNum: List<String>? = listOf("4","8","12"),
    val zego_bet:List<Int>? = listOf(1,7,77,177,777),
    /** Whether recharge entries (such as the gift sheet's balance) are offered. */
    val showRecharge: Boolean = true,
    /** Diamonds a fan earns through broadcast gifts, shown in the broadcast gift sheet's title. */
    val broadcastDiamondMoney: Int? = null
)
