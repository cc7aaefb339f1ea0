/*
 * Holds one received gift's id and quantity, with nullable image and name.
 */
package com.pelbemex.service.entity

data class GiftReceivedInfo(
        val giftid : Int,
        val quantity : Int,
        val image : String?,
        val name : String?
)
