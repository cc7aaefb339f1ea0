package com.pelbemex.service.entity

/**
 *
 * 调整主页tab
 */
data class ToMainPageEvent(
    // 名字
    val tabName: String?
)
