package com.pelbemex.service.entity

import java.io.Serializable

/**
 * The defaults form a start-match request on platform 1 without a server robot.
 */
data class MatchModel(
    /**
     * 游戏唯一代号
     */
    var gameId: String? = null,

    /**
     * 游戏平台
     */
    var gamePlatform: Int = 1,

    /**
     * true:开始配对 false:结束配对
     */
    var match: Boolean = true,

    /**
     * 是否需要服务端连接机器人，0 false ， 1 true，默认false
     */
    var useRobot: Int = 0,

    /**
     * true when the model comes with entering a group room from the games lobby
     */
    var groupRoom: Boolean = false,
) : Serializable
