/*
 * Level-to-resource entry read by Gson. Every parameter has a default, so keys missing from the
 * JSON leave 0 or null.
 */
package com.pelbemex.service.entity

import com.google.gson.annotations.SerializedName

data class MicLineResource(
    @field:SerializedName("level")
    val level: Int = 0,

    @field:SerializedName("resource")
    val resource: String? = null
)
