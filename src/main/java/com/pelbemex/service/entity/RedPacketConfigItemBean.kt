/*
 * One selectable red packet amount entry, with level defaulting to 1 and a mutable localSelect.
 */
package com.pelbemex.service.entity

data class RedPacketConfigItemBean(
    val amountItem: RedPacketAmount? = null,
    val level: Int = 1,
    var localSelect: Boolean = false
)
