/*
 * Plain holder pairing a gold amount with an optional icon.
 */
package com.pelbemex.service.entity

data class RedPacketAmount(
    /***
     * 金币
     * */
    val gold: Long = 0L,
    /***
     * 图标
     * */
    val icon: String? = null
)
