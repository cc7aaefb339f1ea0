/*
 * Gson model holding a list of string maps, read from the JSON key cacheData or a.
 */
package com.pelbemex.cn.sku

import com.google.gson.annotations.SerializedName

data class GoogleOrderList(
    @SerializedName("cacheData", alternate = ["a"])
    val cacheData: MutableList<MutableMap<String, String>> = mutableListOf()
)
