/*
 * Generic list item with text, an Int icon, an optional icon URL, a tag and untyped extra slots.
 */
package com.pelbemex.service.entity

data class GameModel(
    val text: String?,
    val icon: Int,
    val tag: Any?,
    val iconUrl: String? = null,
    val extra: Any? = null,
    val extra1: Any? = null,
    val extra2: Any? = null,
    val extraString: String? = null,
)
