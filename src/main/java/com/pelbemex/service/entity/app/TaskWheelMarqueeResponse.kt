/*
 * Wraps the marquee records; a missing "records" key gives an empty list.
 */
package com.pelbemex.service.entity.app

import com.google.gson.annotations.SerializedName

data class TaskWheelMarqueeResponse(
    @SerializedName("records") val records: List<TaskWheelMarqueeRecord> = emptyList()
)
