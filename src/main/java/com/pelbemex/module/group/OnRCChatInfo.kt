/*
 * Pairs an optional chat listener with a group id, defaulting to null and 0.
 */
package com.pelbemex.module.group

data class OnRCChatInfo(
    val listener: OnRCChatListener? = null,
    val gid: Long = 0L,
)
