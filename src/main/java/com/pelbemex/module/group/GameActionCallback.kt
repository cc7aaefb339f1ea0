/*
 * Turns a Boolean result into a seat operation for userId, sent to the room's game container only
 * if the activity and room fragment are live, groupId is still the current room and the user holds
 * a game seat. Every path that returns reports once through callback, with true only when the
 * request was sent.
 */
package com.pelbemex.module.group

import app.listener.getCurrentGroupId
import app.seat.BytesunSeatOperationRequest
import com.pelbemex.module.group.game.room.GameRoomUiState

/**
 * 收到结果后，为该用户向游戏容器发送座位操作，并回调是否已发送
 */
class GameActionCallback(
    val activity: RoomActivity,
    val groupId: Long,
    val callback: (Boolean) -> Unit,
    val userId: Long
) : Function1<Any?, Any?> {

    override fun invoke(result: Any?): Any? {
        // A null or non-Boolean result throws here, before callback runs.
        val boolResult = result as Boolean
        // 检查Activity状态
        if (!boolResult || activity.isFinishing || activity.isDestroyed || !activity.rcvsFragment.isAdded) {
            callback.invoke(false)
            return Unit
        }

        // 检查房间状态
        if (groupId != activity.roomGid || groupId != getCurrentGroupId()) {
            // Reached when groupId differs from the activity's room or from the current group, for
            // example after a room switch.
            callback.invoke(false)
            return Unit
        }

        // 检查用户是否在游戏座位中
        val room = activity.rcvsFragment
        if (!room.isUidInGameSeat(userId)) {
            callback.invoke(false)
            return Unit
        }

        // 找到用户在游戏座位的序号
        val gameSeatsMap =
            (room.gameRoomViewModel.uiState.value as GameRoomUiState).occupiedGameSeats
        // Seat values are user-id strings: non-numeric ones are skipped, and the first matching
        // seat key is taken.
        val seatIndex2 = gameSeatsMap.firstNotNullOfOrNull {
            if (it.value.toLongOrNull() == userId) it.key else null
        }

        if (seatIndex2 != null) {
            val gameContainer = room.gameContainer
            if (gameContainer != null) {
                gameContainer.gameActionUpdate(
                    4,
                    BytesunSeatOperationRequest(
                        optType = 1,
                        userId = userId.toString(),
                        seat = seatIndex2
                    ).toJson()
                )
                callback.invoke(true)
            } else {
                callback.invoke(false)
            }
        } else {
            callback.invoke(false)
        }
        return Unit
    }
}
