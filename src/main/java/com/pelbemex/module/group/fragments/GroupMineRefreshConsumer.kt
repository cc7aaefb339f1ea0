package com.pelbemex.module.group.fragments

import io.reactivex.rxjava3.functions.Consumer

/**
 * Click on the group card: opens the shown group with no pending mode switch. The list is reloaded
 * when the user comes back (refreshOnResume).
 */
class GroupMineRefreshConsumer<T : Any>(private val fragment: GroupMineFragment) : Consumer<T> {
    override fun accept(t: T) {
        val group = fragment.currentGroup ?: return
        fragment.enterRoom(group, 0)
    }
}
