/*
 * Red packet lifecycle states, each carrying an integer code from 1 to 4.
 */
package com.pelbemex.service.entity

enum class RedPacketStateInfo(val state: Int = 1) {
    ROOM_RED_PACKET_CREATED(1),
    ROOM_RED_PACKET_TIME_OVER(2),
    ROOM_RED_PACKET_PAGE_USED(3),
    ROOM_RED_PACKET_ALL_DONE(4),
}
