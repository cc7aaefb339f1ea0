/*
 * An immutable emoji record with an id, a name and optional asset strings.
 */
package com.pelbemex.service.entity

data class Emoji(
    val emojiid: Int,
    val name: String?,
    val image: String?,
    val svga: String?,
    val json: String?
)
