/*
 * Gson reads the "title" and "content" JSON keys into string-keyed maps, both starting empty.
 */
package com.pelbemex.service.entity

import com.google.gson.annotations.SerializedName

data class GameTipsText(
    @SerializedName("content")
    val content: Map<String, String> = emptyMap(),
    @SerializedName("title")
    val title: Map<String, String> = emptyMap()
)
