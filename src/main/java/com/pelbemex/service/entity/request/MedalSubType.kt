package com.pelbemex.service.entity.request

/**
 * Values skip 3, so look entries up by value, not ordinal.
 */
enum class MedalSubType ( val value : Int) {
    ACHIEVEMENT(1), // 成就类
    ACTIVITY(2), // 活动
    CUSTOMIZE(4), // 定制 / 其它
}
