package com.pelbemex.service.entity

/**
 * score is this level's minimum threshold, not a user's current points.
 */
data class CpLevel(
        var level: Int, //cp等级
        var title: String?, //cp等级标题
        var score: Int //最低积分
)
