package com.pelbemex.service.entity

import r7.b

/**
 * Both maps default to empty, so an absent content or title yields no entries.
 */
data class GameTipsText(
    @b("content")
    val content: Map<String, String> = emptyMap(),
    @b("title")
    val title: Map<String, String> = emptyMap()
)
