/*
 * Callback the fragment uses on each resume to report the currently selected room card.
 */
package com.pelbemex.module.group.room_card

import com.pelbemex.service.entity.RoomCard

internal interface RoomCardSelectListener {
    fun onRoomCardSelected(roomCard: RoomCard)
}
