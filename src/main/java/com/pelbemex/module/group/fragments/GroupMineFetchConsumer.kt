package com.pelbemex.module.group.fragments

import io.reactivex.rxjava3.functions.Consumer
import router.AppRouter.createGroup

/**
 * Click on the empty card: the user has no group yet, so one is created. The list is fetched again
 * through the CREATE_GROUP_SUCCESS event that the creation posts.
 */
class GroupMineFetchConsumer<T : Any>(private val fragment: GroupMineFragment) : Consumer<T> {
    override fun accept(t: T) {
        if (!fragment.isAdded) return
        createGroup(fragment.context, fragment)
    }
}
