package com.pelbemex.service.entity.local

import com.pelbemex.service.entity.GiftInfo
import com.pelbemex.service.entity.request.PelnoVelSendParams
import com.google.gson.annotations.SerializedName

// 盲盒连击礼物信息
data class BlindComboGiftInfo(
    /** 本次礼物的基本信息 */
    @SerializedName("giftInfo")
    val giftInfo: GiftInfo,
    /** 合并后的请求发送礼物参数 */
    @SerializedName("comboParams")
    val comboParams: PelnoVelSendParams,
    /** 整个连击动画的赠送次数 */
    @SerializedName("totalCount")
    val totalCount: Int = 0
)
