package com.pelbemex.service.entity

import r7.b

/**
 * Every field has a default, so a no-argument constructor exists.
 */
data class RedEnvelopeClaimRecord(
    @b("amount") val amount: Long = 0L,
    @b("getAt") val getAt: Long = 0L,
    @b("getUser") val getUser: RedEnvelopeClaimUser = RedEnvelopeClaimUser(),
    @b("recordId") val recordId: Long = 0L
)
