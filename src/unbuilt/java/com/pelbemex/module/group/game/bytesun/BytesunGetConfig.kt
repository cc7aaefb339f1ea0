package com.pelbemex.module.group.game.bytesun

import androidx.annotation.Keep
import r7.b

/**
 * gameRoomId and gameMode are never set by buildGetConfigResult, so their defaults are what gets
 * sent.
 */
@Keep
data class BytesunGetConfig(
    @b("appChannel") val appChannel: String,
    @b("appId") val appId: Long,
    @b("userId") val userId: String,
    @b("code") val code: String,
    @b("roomId") val roomId: String,
    @b("gameRoomId") val gameRoomId: String = "",
    @b("gameMode") val gameMode: String = "3",
    @b("language") val language: String,
    @b("gameConfig") val gameConfig: BytesunGameConfig,
    @b("gsp") val gsp: Int,
    @b("role") val role: Int
)
