package com.pelbemex.service.entity.request

import r7.b

/**
 * 查询盲盒的连击批次图标列表
 */
data class PelnoVelComboBatchParams(
    @b("comboBatch") val comboBatch: String,
)
