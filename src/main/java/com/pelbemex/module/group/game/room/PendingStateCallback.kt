/*
 * Handles both outcomes of a captain-set request for one PendingCaptainSet. Both branches compare
 * by identity with controller.pendingCaptainSet, so a result for a request that has since been
 * replaced changes nothing. Any type other than 0 treats the argument as a Throwable.
 */
package com.pelbemex.module.group.game.room

import com.pelbemex.module.group.game.room.GameRoomModeController.PendingCaptainSet

/**
 * 设置队长请求的结果回调：成功时标记请求已通过并继续处理，失败时清除待处理请求。
 */
internal class PendingStateCallback(
    private val controller: GameRoomModeController,
    private val pending: PendingCaptainSet,
    private val type: Int
) : (Any) -> Unit {

    override fun invoke(a: Any) {
        when (type) {
            0 -> {
                if (controller.pendingCaptainSet !== pending) return
                pending.requestAccepted = true
                controller.showCaptainSetPrompt(pending)
            }
            else -> {
                a as Throwable
                if (controller.pendingCaptainSet === pending) {
                    controller.pendingCaptainSet = null
                }
            }
        }
    }
}
