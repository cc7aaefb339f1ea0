package com.pelbemex.service.entity

import r7.b

/**
 * All fields default to zero, so a no-argument instance can be built.
 */
data class RedEnvelopeTimesPurchaseRequest(
    @b("cost")
    val cost: Long = 0L,

    @b("subType")
    val subType: Int = 0,

    @b("type")
    val type: Int = 0
)
