package com.pelbemex.module.chat.im

import io.reactivex.rxjava3.functions.Consumer

/**
 * A failed user info request releases the uid's pending mark, so the next lookup retries.
 */
internal class PendingUserCleanup(
    val manager: SystemUserInfoManager,
    val uid: Long
) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        manager.pendingIds.remove(uid)
    }
}
