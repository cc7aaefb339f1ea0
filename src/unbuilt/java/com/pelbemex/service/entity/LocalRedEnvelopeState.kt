package com.pelbemex.service.entity

import r7.b

/**
 * Built without arguments, a state starts with status 1 and isClick false.
 */
data class LocalRedEnvelopeState (
    @b("status")
    var status: Int = 1,

    @b("isClick")
    var isClick: Boolean = false,
)
