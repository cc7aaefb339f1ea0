package com.pelbemex.service.entity.request

/**
 * type：
 * 类型（1贵族 2勋章,3 称号, 4升级活动[默认]）
 */
data class CommonParams(
    val type: Int? = null
)
