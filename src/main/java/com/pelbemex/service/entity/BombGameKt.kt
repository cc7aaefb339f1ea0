/*
 * Integer codes for bomb-game API states and game actions, exposed to Java as static fields of a
 * class named BombGameKt.
 */
@file:JvmName("BombGameKt")

package com.pelbemex.service.entity

// 炸弹游戏参数
const val BOMB_GAME_API_STATE_WAIT_JOIN = 0
const val BOMB_GAME_API_STATE_GOING = 1
const val BOMB_GAME_API_STATE_UNKNOWN = -1

const val BOMB_GAME_ACTION_CREATE = 0 // 创建
const val BOMB_GAME_ACTION_JOIN = 1 // 加入炸弹
const val BOMB_GAME_ACTION_START = 2 // 开始
const val BOMB_GAME_ACTION_ROTATE = 3 // 交换炸弹
const val BOMB_GAME_ACTION_TIME_OUT = 4 // 炸弹炸了
const val BOMB_GAME_ACTION_BROKE = 5 // 游戏结束
/**
 * BombGame.action starts at this value until it is set.
 */
const val BOMB_GAME_ACTION_UNKNOWN = -1
