package com.pelbemex.service.entity

import json.JsonField

data class MicLineResource(
    @field:JsonField("level")
    val level: Int = 0,

    @field:JsonField("resource")
    val resource: String? = null
)
