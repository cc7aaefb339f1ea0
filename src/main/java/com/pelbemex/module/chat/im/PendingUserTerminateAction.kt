package com.pelbemex.module.chat.im

import io.reactivex.rxjava3.functions.Action

/**
 * Runs when the user info request ends either way and releases the uid's pending mark.
 */
internal class PendingUserTerminateAction(
    val manager: SystemUserInfoManager,
    val uid: Long
) : Action {
    override fun run() {
        manager.pendingIds.remove(uid)
    }
}
