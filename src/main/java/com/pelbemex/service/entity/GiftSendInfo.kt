package com.pelbemex.service.entity

import com.pelbemex.service.entity.base.AbsBaseSimpleUserInfo

/**
 * 送礼物的请求信息
 */
data class GiftSendInfo(
        var totalCoin : Long,  //送的总的金币数
        var toUidCount : Int,  //多少个人
        var luckyTs : Long, //连击时间戳
        var isRubyGift : Boolean,
        var params : Map<String, Any?>,  //额外的参数
        var sendToSeat : List<AbsBaseSimpleUserInfo>,
        var giftid : Int,
        var giftImag: String?,
        var comboBatch : String = "",  //同一次连击的批次号
)
