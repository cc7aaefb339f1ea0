package com.pelbemex.service.entity.request

/**
 * Both fields default to 0, which is outside the 1 to 4 wear order.
 */
data class MedalIdInfo(
    val medalDetailId: Long = 0, // 勋章 id
    val wearSort: Int = 0, // 佩戴顺序 1 2 3 4
)
