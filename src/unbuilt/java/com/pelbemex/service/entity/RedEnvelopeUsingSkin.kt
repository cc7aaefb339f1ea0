package com.pelbemex.service.entity

import r7.b

/**
 * Every field has a default, so a no-argument instance can be built.
 */
data class RedEnvelopeUsingSkin(
    @b("id")
    val id: Long = 0L,
    @b("isDefault")
    val isDefault: Boolean = false,
    @b("thumbnail")
    val thumbnail: String = ""
)
