package com.pelbemex.service.entity

// 当前房间信息
data class RoomLatestInfo(
    // 游戏厂商id
    var dgid: String? = null,
    // 游戏类型
    var gType: Int = 0,
    // 游戏信息
    var gameInfo: MelsaLorInfo? = null,
    // 玩家游戏角色
    var gameRole: Int = 0,
    // 游戏id
    var gid: Long = 0,
)
