package com.pelbemex.service.entity.app

import r7.b

/**
 * With no arguments, comboBatch is empty and totalCount is zero.
 */
data class BlindSendResponse(
    @b("comboBatch")
    val comboBatch: String = "",
    @b("totalCount")
    val totalCount: Int = 0
)
