package com.pelbemex.service.entity

import com.pelbemex.service.entity.base.AbsBaseSimpleUserInfo

/**
 * No field has a default, so every constructor call must pass all fifteen values, including
 * explicit nulls for the nullable ones.
 */
data class LuckyBag(
    var gid: Long,
    var bagid: Long,
    var bagNum: Int,           // 福袋数量
    var grabNum: Int,          // 抢到数量
    var utype: Int,         // 福袋类型
    var password: String?,  // 福袋密码
    var state: Int,             // 福袋状态 0.可领取  1=已过期,  2=已领完
    var bagGold: Long,         // 福袋总金豆
    var grabGold: Int,         // 抢到的金豆
    var ts: Long,               // 时间戳 s
    var sendUserInfo: AbsBaseSimpleUserInfo?,  // 发福袋者 信息
    var gifts: MutableList<LuckyBagGift>?,   // 礼物列表
    var grabList: MutableList<LuckyBagGrabItem>?, // 领取的队列
    var meGrab: LuckyBagGrabMe?,              // 我的抢红包信息
    var countDown: Int              // 当前倒计时 s
)
