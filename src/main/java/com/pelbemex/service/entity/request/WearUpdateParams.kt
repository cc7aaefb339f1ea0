/*
 * Request body pairing an integer type with a list of MedalIdInfo entries, empty by default.
 */
package com.pelbemex.service.entity.request

data class WearUpdateParams(
    val type: Int = 0,
    val list: List<MedalIdInfo> = emptyList()
)
