/*
 * Describes an advert's image, link, height, type and dynamic items, which default to none.
 */
package com.pelbemex.service.entity

data class Advert(
    val image: String?,
    val link: String?,
    val height: Float,
    val type: Int,
    val dynamic: List<DynamicItem> = emptyList()
)
