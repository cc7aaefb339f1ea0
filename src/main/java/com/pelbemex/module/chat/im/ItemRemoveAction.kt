/*
 * RxJava Action that removes itemId from the owner's pendingIds.
 */
package com.pelbemex.module.chat.im

import io.reactivex.rxjava3.functions.Action

internal class ItemRemoveAction(val owner: SystemUserInfoManager, val itemId: Long) : Action {
    override fun run() {
        owner.pendingIds.remove(itemId)
    }
}
