package com.pelbemex.service.entity.request

import com.google.gson.annotations.SerializedName

/**
 * 查询盲盒的连击批次图标列表
 */
data class PelnoVelComboBatchParams(
    @SerializedName("comboBatch") val comboBatch: String,
)
