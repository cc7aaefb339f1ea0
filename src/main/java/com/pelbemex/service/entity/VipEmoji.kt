/*
 * Groups a list of emojis under a VIP level, icon, title and type.
 */
package com.pelbemex.service.entity

data class VipEmoji(
    val vipLv: String?,
    val icon: String?,
    val title: String?,
    val type: String?,
    val list: MutableList<Emoji>,
)
