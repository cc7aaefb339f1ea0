package com.pelbemex.module.group.game.bytesun

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * gameRoomId and gameMode are never set by buildGetConfigResult, so their defaults are what gets
 * sent.
 */
@Keep
data class BytesunGetConfig(
    @SerializedName("appChannel") val appChannel: String,
    @SerializedName("appId") val appId: Long,
    @SerializedName("userId") val userId: String,
    @SerializedName("code") val code: String,
    @SerializedName("roomId") val roomId: String,
    @SerializedName("gameRoomId") val gameRoomId: String = "",
    @SerializedName("gameMode") val gameMode: String = "3",
    @SerializedName("language") val language: String,
    @SerializedName("gameConfig") val gameConfig: BytesunGameConfig,
    @SerializedName("gsp") val gsp: Int,
    @SerializedName("role") val role: Int
)
