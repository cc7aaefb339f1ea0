/*
 * Checks fresh room info against the activity's current room, then either fetches again with one
 * retry fewer or passes the info, or null, to onResult.
 */
package com.pelbemex.module.group

import app.listener.getCurrentGroupId
import com.pelbemex.service.entity.RoomLatestInfo
import com.pelbemex.module.group.game.room.RoomUtils

class RoomLatestInfoCallback : (RoomLatestInfo) -> Unit {
    val activity: RoomActivity
    val expectedGid: Long
    val currentRoomId: Long
    val retryCount: Int
    val onResult: (RoomLatestInfo?) -> Unit

    constructor(
        activity: RoomActivity,
        expectedGid: Long,
        currentRoomId: Long,
        retryCount: Int,
        onResult: (RoomLatestInfo?) -> Unit
    ) {
        this.activity = activity
        this.expectedGid = expectedGid
        this.currentRoomId = currentRoomId
        this.retryCount = retryCount
        this.onResult = onResult
    }

    public override fun invoke(info: RoomLatestInfo) {
        val roomActivity = this.activity
        val expectedGid = this.expectedGid
        val onResult = this.onResult
        // The fetch has finished, so its disposable reference is cleared before any checks or a
        // new fetch.
        roomActivity.groupInfoDisposable = null

        val isActivity = !roomActivity.isFinishing && !roomActivity.isDestroyed

        // 1.房间信息获取的房间id跟当前acitivity的房间id一致
        val isLegal1 =
            isActivity && info.gid == expectedGid && expectedGid == roomActivity.roomGid

        // 2.当前房间id跟实际语音房id一致
        val isLegal2 = isLegal1 && expectedGid == getCurrentGroupId()

        // Only group types 1 and 3 count as valid rooms.
        val isLegal = isLegal2 && (info.gType == 1 || info.gType == 3)

        // 当前房间id与缓存的房间id不一致
        val isNotCached =
            roomActivity.gameRoomViewModel.gameRoomGid != currentRoomId

        // 需要重试则重试
        if (isLegal && isNotCached && retryCount > 0) {
            // A retry happens only when the info is valid but the cached game room still differs.
            // For example, retryCount 2 allows at most two more fetches, because each new callback
            // receives the count minus one and 0 stops.
            roomActivity.fetchRoomInfo(
                retryCount - 1,
                onResult
            )
        } else {
            // Invalid info, or a room still not cached once retries run out, gives null; only
            // valid info for the cached room is passed on.
            onResult.invoke(
                if (!isLegal || isNotCached) null else info
            )
        }
    }

}
