package com.pelbemex.service.entity.app

import serialization.JsonKey

/**
 * Defaults to an empty list, not null, so callers can iterate directly.
 */
data class TaskWheelMarqueeResponse(
    @JsonKey("records") val records: List<TaskWheelMarqueeRecord> = emptyList()
)
