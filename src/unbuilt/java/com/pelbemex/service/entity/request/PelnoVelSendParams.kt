package com.pelbemex.service.entity.request

import r7.b

/**
 * scene defaults to 0, and comboBatch and toUids default to null when omitted.
 */
data class PelnoVelSendParams(
    @b("pelnoVelId") val pelnoVelId: Int,
    @b("gid") val gid: Long,
    @b("number") val number: Int,
    @b("range") val range: Int,
    @b("comboBatch") val comboBatch: String? = null,
    @b("toUids") val toUids: List<Long>? = null,
    @b("scene") val scene: Int = 0, // 0 正常送礼：聊天场景，语聊房场景，点赞助力呀查派对场景 。 1: 派对
)
