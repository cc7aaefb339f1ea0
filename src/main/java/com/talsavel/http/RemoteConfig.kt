/*
 * Gson model wrapping the config data and its hash field.
 */
package com.talsavel.http

import com.google.gson.annotations.SerializedName

data class RemoteConfig(
    @SerializedName("hash")
    private val hash: String,
    @SerializedName("data")
    val data: ConfigData
)
