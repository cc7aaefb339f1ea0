/*
 * Describes a message type by object name and text, with optional group and send-time filter
 * flags.
 */
package com.pelbemex.service.entity

data class IMMessageInfo(
    val objectName: String, val describe: String,
    val groupFilter: Boolean = false, val sendTimeFilter: Boolean = false,
    /**
     * 过滤的毫秒值，默认5分钟也就是300000毫秒
     */
    val sendTimeSafe: Long = 5 * 60 * 1000L
)
