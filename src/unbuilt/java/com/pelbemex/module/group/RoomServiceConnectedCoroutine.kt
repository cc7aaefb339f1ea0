/*
 * Shows the service notification whenever the room info flow emits non-null info.
 */
package com.pelbemex.module.group

suspend fun RoomManager.RoomServiceConnection.collectRoomInfo() {
    RoomManager.roomInfoFlow.collect { roomInfo ->
        if (roomInfo != null) {
            showServiceNotification()
        }
    }
}
