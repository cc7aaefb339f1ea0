/*
 * Request body for sending PelnoVel gifts, which Gson serializes under each field's annotated
 * name.
 */
package com.pelbemex.service.entity.request

import com.google.gson.annotations.SerializedName

/**
 * range holds an integer scope code like those in Range, and comboBatch and toUids stay null
 * unless set.
 */
data class PelnoVelSendParams(
    @SerializedName("pelnoVelId") val pelnoVelId: Int,
    @SerializedName("gid") val gid: Long,
    @SerializedName("number") val number: Int,
    @SerializedName("range") val range: Int,
    @SerializedName("comboBatch") val comboBatch: String? = null,
    @SerializedName("toUids") val toUids: List<Long>? = null,
    @SerializedName("scene") val scene: Int = 0, // 0 正常送礼：聊天场景，语聊房场景，点赞助力呀查派对场景 。 1: 派对
)
