/*
 * Drops userId from owner's pendingIds each time it receives a value, and ignores the value
 * itself.
 */
package com.pelbemex.module.chat.im

internal class RemoveOnErrorConsumer<T : Any>(
    val owner: SystemUserInfoManager,
    val userId: Long
) : io.reactivex.rxjava3.functions.Consumer<T> {

    override fun accept(t: T) {
        owner.pendingIds.remove(userId)
    }
}
