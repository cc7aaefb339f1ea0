package com.pelbemex.module.group.game.bytesun

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The game-side settings sent inside [BytesunGetConfig]: the room's scene mode and the icon the
 * game shows for its currency.
 */
@Keep
data class BytesunGameConfig(
    @SerializedName("sceneMode") val sceneMode: Int,
    @SerializedName("iconUrl") val iconUrl: String
)
