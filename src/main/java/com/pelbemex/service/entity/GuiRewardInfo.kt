/*
 * Describes one reward gift: ids, count, image, name and two integer flags.
 */
package com.pelbemex.service.entity

data class GuiRewardInfo(
    val id:Int,
    val vcGiftId:Int,
    val giftNumber:Int,
    val image:String?,
    val giftName:String?,
    val isDayNumber:Int,
    val isShow:Int,
)
