package com.pelbemex.service.entity

import r7.b

/**
 * With every default, type is 0, which matches none of the RelationshipConstants values.
 */
data class RelationshipTypeConfig(
    @b("names") val names: Map<String, String> = emptyMap(),
    @b("type") val type: Int = 0,
    @b("micLinks") val micLinks: List<MicLineResource> = emptyList()
)
