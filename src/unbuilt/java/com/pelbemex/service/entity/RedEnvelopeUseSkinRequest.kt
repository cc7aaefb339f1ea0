package com.pelbemex.service.entity

import r7.b

/**
 * skinId defaults to 0L when the caller supplies no value.
 */
data class RedEnvelopeUseSkinRequest(
    @b("skinId")
    val skinId: Long = 0L
)
