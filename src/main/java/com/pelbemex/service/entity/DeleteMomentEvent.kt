package com.pelbemex.service.entity

/**
 * 删除一条动态时通知
 *
 * */
data class DeleteMomentEvent(
    val mid: Long,
)
