/*
 * Red packet setup options; isValid requires both amounts and quantities to be non-empty.
 */
package com.pelbemex.service.entity

data class RedPacketConfig(
    val amounts: List<RedPacketAmount>,
    val quantities: List<Int>,
    val rule: String?
) {
    fun isValid() = amounts.isNotEmpty() && quantities.isNotEmpty()
}
