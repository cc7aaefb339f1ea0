/*
 * Skin record mapped by Gson: id, default flag and thumbnail, all with defaults.
 */
package com.pelbemex.service.entity

import com.google.gson.annotations.SerializedName

data class RedEnvelopeUsingSkin(
    @SerializedName("id")
    val id: Long = 0L,
    @SerializedName("isDefault")
    val isDefault: Boolean = false,
    @SerializedName("thumbnail")
    val thumbnail: String = ""
)
