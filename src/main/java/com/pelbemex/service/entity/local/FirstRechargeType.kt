/*
 * Tells apart the home-page and in-room first-recharge offers and checks for the room one.
 */
package com.pelbemex.service.entity.local

/**
 * 首次充值类型，主页和房间内各一个
 */
enum class FirstRechargeType {
    MAIN, ROOM;
    val isRoom: Boolean
        get() = this == ROOM
}
