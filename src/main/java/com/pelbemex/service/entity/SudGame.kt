package com.pelbemex.service.entity

//sud 游戏状态(准备 / 进行中 / 已结束 / 取消游戏 / 游戏超时 / 准备超时)
//准备中
const val SUD_GAME_STATUS_PREPARING = 1
//游戏中
const val SUD_GAME_STATUS_GAMING = 2
//游戏结束
const val SUD_GAME_STATUS_GAME_OVER = 3
//取消游戏
const val SUD_GAME_STATUS_GAME_CANCEL = 4
//游戏超时
const val SUD_GAME_STATUS_GAME_OVER_TIME = 5
//游戏准备超时(未发消息，未投注)
const val SUD_GAME_STATUS_GAME_PAY_UNSTART = 6
