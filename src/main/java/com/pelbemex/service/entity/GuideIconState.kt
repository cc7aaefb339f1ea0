package com.pelbemex.service.entity

/**
 * state 今天是否显示指挥【0-不显示 1-显示】
 * todayCheckin 今天是否签到
 */
data class GuideIconState(
    var state: Int,
    var todayCheckin: Boolean
)
