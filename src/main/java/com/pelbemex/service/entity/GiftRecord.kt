/*
 * Holds one gift record: user avatar, nickname, uid and VIP level, plus the gift's image, name,
 * count, timestamp and coin amount.
 */
package com.pelbemex.service.entity

data class GiftRecord(
        val avatarurl:String?,
        val giftImage:String?,
        val giftnum:Int,//礼物数量
        val nickname:String?,
        val ts:Long,//礼物时间戳
        val uid:Int,
        val vipLv:Int,
        val giftName:String?,//礼物名称
        val giftGold:Float//礼物金币数
)
