/*
 * Handles one fetched RoomLatestInfo and tells onResult whether the current user is confirmed as
 * captain of a game room. A reply that arrives after the activity died, or for a gid that is no
 * longer current, yields false. A reply superseded by a newer request triggers a new load with one
 * fewer retry, and yields false once no retries are left.
 */
package com.pelbemex.module.group.game.room

import app.listener.getCurrentGroupId
import com.pelbemex.service.entity.RoomLatestInfo

class LatestInfoCallback(
    private val controller: GameRoomModeController,
    private val gid: Long,
    private val onResult: (Boolean) -> Unit,
    private val requestId: Long,
    private val retryCount: Int,
    private val includeGameInfo: Boolean
) : (RoomLatestInfo) -> Unit {

    override fun invoke(latestInfo: RoomLatestInfo) {
        if (controller.isActivityAlive() && gid == getCurrentGroupId()) {
            val roomActivity = controller.activity
            // 期间发起了新的请求，本次结果作废，按剩余次数重试
            if (requestId != roomActivity.gameRoomViewModel.lastRequestId) {
                if (retryCount > 0) {
                    // Each stale reply spends one retry: starting from 2, at most two more loads
                    // run before onResult(false).
                    controller.loadRoomLatestInfo(gid, retryCount - 1, includeGameInfo, onResult)
                } else {
                    onResult(false)
                }
                return
            }
            // gType 3 为游戏房，gameRole 10 为队长
            onResult(
                roomActivity.applyLatestRoomInfo(latestInfo) &&
                    latestInfo.gType == 3 &&
                    latestInfo.gameRole == 10
            )
            return
        }
        onResult(false)
    }
}
