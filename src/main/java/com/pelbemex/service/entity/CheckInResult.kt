package com.pelbemex.service.entity

// 签到结果 ==================================
data class CheckInResult(
    val ctype: Int, // 签到类型
    val number: Int // 签到序号
)
