/*
 * Gson model for the config payload that carries the list of base URLs.
 */
package com.talsavel.http

import com.google.gson.annotations.SerializedName

data class ConfigData(
    @SerializedName("base_url")
    val baseUrlList: List<String>
)
