/*
 * Extra user data: the emojiRainAble value, an optional private bubble and mutable sensitive
 * content.
 */
package com.pelbemex.service.entity

import com.pelbemex.service.entity.im.PrivateBubble

data class RongUserExtra(
    val emojiRainAble: Int,
    val privateBubble: PrivateBubble?,
    var sensitiveContent: SensitiveContent? = null,
)
