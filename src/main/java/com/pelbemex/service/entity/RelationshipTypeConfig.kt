/*
 * Gson-mapped relationship type config; every field has a default, so missing JSON keys keep these
 * defaults.
 */
package com.pelbemex.service.entity

import com.google.gson.annotations.SerializedName

data class RelationshipTypeConfig(
    @SerializedName("names") val names: Map<String, String> = emptyMap(),
    @SerializedName("type") val type: Int = 0,
    @SerializedName("micLinks") val micLinks: List<MicLineResource> = emptyList()
)
