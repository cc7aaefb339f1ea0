package com.pelbemex.module.chat.im

import io.reactivex.rxjava3.functions.Consumer

/**
 * The user info for uid has arrived, so the uid is no longer pending and a later lookup may fetch
 * it again.
 */
internal class PendingUserConsumer<T : Any>(
    val manager: SystemUserInfoManager,
    val uid: Long
) : Consumer<T> {
    override fun accept(t: T) {
        manager.pendingIds.remove(uid)
    }
}
