package com.pelbemex.module.chat.im

internal class RemoveOnErrorConsumer<T>(
    val owner: SystemUserInfoManager,
    val userId: Long
) : hb.e<T> {

    /**
     * Any value received removes userId from owner.pendingIds, whatever the value is.
     */
    override fun accept(t: T) {
        owner.pendingIds.remove(userId)
    }
}
