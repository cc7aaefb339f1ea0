/*
 * Lists the two reward targets, ROOM and MAIN.
 */
package com.pelbemex.service.entity.app

enum class EventRewardType {
    ROOM, // 房间
    MAIN
}
