package com.pelbemex.service.entity

import r7.b

/**
 * Both bounds default to 0, so an unset range is 0 to 0.
 */
data class RedEnvelopeAmountRange(
    @b("max") val max: Long = 0,
    @b("min") val min: Long = 0,
)
